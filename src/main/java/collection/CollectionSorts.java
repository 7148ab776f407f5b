package collection;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use: sortedWith, average = averageOfFloat.
 */
public final class CollectionSorts {

    private CollectionSorts() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static double average(Iterable<Float> iterable) {
        return CollectionsKt.averageOfFloat(iterable);
    }
}
