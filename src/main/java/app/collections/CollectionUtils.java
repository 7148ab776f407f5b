package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.EmptyList under the name the shrunk sources use (EMPTY).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static final List<Object> EMPTY = CollectionsKt.emptyList();
}
