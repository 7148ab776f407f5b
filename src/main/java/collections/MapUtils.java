package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder under the shrunk name: toMap = MapsKt.toMap(Iterable of Pair), a map that keeps the
 * pairs' order.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
