package heartrate.ui2

import launcher.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

suspend fun prefetchCoroutine(owner: HeartRateHistoryFragment2) {
    // Runs ShareReportCoroutine for this owner within the Dispatchers.IO context.
    CoroutineLauncher.withContext(Dispatchers.IO) {
        ShareReportCoroutine(owner)
    }
}
