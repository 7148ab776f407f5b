package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.EmptyList under the name the shrunk sources use (INSTANCE).
 */
public final class EmptyList {

    private EmptyList() {
    }

    public static final List<Object> INSTANCE = CollectionsKt.emptyList();
}
