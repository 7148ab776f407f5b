package app.bmi.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [BmiReportBuilder] on the IO dispatcher.
 */
internal class BmiReportStarter(val fragment: BmiHistoryFragment) {
    /**
     * Moves the whole build, including its file write, onto the IO dispatcher.
     */
    suspend fun start() {
        // Build summary, table rows and the serialized report
        withContext(Dispatchers.IO) {
            BmiReportBuilder(fragment).build()
        }
    }
}
