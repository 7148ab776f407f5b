package numbers;

import kotlin.math.MathKt;

/**
 * Holder of kotlin.math.MathKt under the name the shrunk sources use: round/roundToInt = roundToInt.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
