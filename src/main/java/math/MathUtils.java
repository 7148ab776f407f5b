package math;

import kotlin.math.MathKt;
import kotlinx.coroutines.Job;

/**
 * Holder of library helpers under the name the shrunk sources use: round = MathKt.roundToInt,
 * cancel(job) = job.cancel() with no cause.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }
}
