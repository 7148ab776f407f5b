package app.bmi.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BmiHistoryReportStarter(val fragment: SelectedBmiFragment) {
    /**
     * Runs the build and its cache-file write off the main thread.
     */
    suspend fun start() {
        withContext(Dispatchers.IO) {
            BmiHistoryReportBuilder(fragment).build()
        }
    }
}
