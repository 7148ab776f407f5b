package jobs;

import kotlinx.coroutines.Job;

/**
 * Holder of kotlinx.coroutines.Job.DefaultImpls under the name the shrunk sources use:
 * cancel(job) = job.cancel() with no cause.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }
}
