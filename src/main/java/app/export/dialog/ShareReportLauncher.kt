/*
 * Runs shareStressReport on the IO dispatcher, suspending until it completes.
 */
package app.export.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExportFileDialog.launchShareReport() {
    withContext(Dispatchers.IO) {
        shareStressReport()
    }
}
