package heartrate.ui2

import ao.h0_2
import launcher.CoroutineLauncher

suspend fun refreshCoroutine(owner: HeartRateDetailFragment) {
    // Runs ShareHeartRateReport for this owner within the h0_2.b context.
    CoroutineLauncher.withContext(h0_2.b) {
        ShareHeartRateReport(owner)
    }
}
