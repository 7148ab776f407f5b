package maths;

import kotlin.math.MathKt;

/**
 * Holder of kotlin.math.MathKt under the name the shrunk sources use: roundToInt.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
