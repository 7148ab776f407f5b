package heartrate.ui2

import ao.h0_2
import launcher.CoroutineLauncher

suspend fun prefetchCoroutine(owner: HeartRateHistoryFragment2) {
    // Runs ShareReportCoroutine for this owner within the h0_2.b context.
    CoroutineLauncher.withContext(h0_2.b) {
        ShareReportCoroutine(owner)
    }
}
