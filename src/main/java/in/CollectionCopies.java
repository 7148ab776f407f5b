package in;

import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use: copyOf = collectionSizeOrDefault(iterable, 10).
 */
public final class CollectionCopies {

    private CollectionCopies() {
    }

    public static <T> int copyOf(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
