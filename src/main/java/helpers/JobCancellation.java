package helpers;

import kotlinx.coroutines.Job;

/**
 * Holder of kotlinx.coroutines.Job.DefaultImpls under the name the shrunk sources use:
 * cancel(job) = job.cancel() with no cause.
 */
public final class JobCancellation {

    private JobCancellation() {
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }
}
