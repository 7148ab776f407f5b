package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use: sortWith.
 */
public final class ListSorting {

    private ListSorting() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
