package app.maps;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holder of a library helper under the name the shrunk sources use: toMap(pairs) =
 * kotlin.collections.MapsKt.hashMapOf(pairs).
 */
public final class DelayedTutorialRunnable {
    private DelayedTutorialRunnable() {
    }

    public static HashMap toMap(Pair[] pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
