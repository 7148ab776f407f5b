package collections;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder of kotlin.collections.MapsKt under the name the shrunk sources use: hashMapOf.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
