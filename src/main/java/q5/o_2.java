package q5;

import kotlin.math.MathKt;

/**
 * Holder of kotlin.math.MathKt under the name the shrunk sources use: j = roundToInt.
 */
public final class o_2 {

    private o_2() {
    }

    public static int j(float value) {
        return MathKt.roundToInt(value);
    }
}
