package in;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use: maxOrNull, sortedDistinct = distinct.
 */
public final class CollectionSorts {

    private CollectionSorts() {
    }

    /**
     * The largest element, or null for an empty iterable.
     */
    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> iterable) {
        T max = null;
        for (T value : iterable) {
            if (max == null || value.compareTo(max) > 0) {
                max = value;
            }
        }
        return max;
    }

    public static <T> List<T> sortedDistinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }
}
