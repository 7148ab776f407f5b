/*
 * Thin forwarders to CollectionsKt; each returns the library result unchanged.
 */
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use:
 * toMutableList, chunked, toList, size = collectionSizeOrDefault(iterable, 10).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * The last chunk may be shorter: five items with size 2 give chunks of 2, 2 and 1.
     */
    public static <T> List<List<T>> chunked(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Gives the real size only for a Collection; any other Iterable gives the default 10, even one
     * holding 3 items.
     */
    public static <T> int size(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
