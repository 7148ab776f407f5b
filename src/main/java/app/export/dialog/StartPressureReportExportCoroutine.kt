/*
 * Runs the blood sugar share export on the IO dispatcher.
 */
package app.export.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartPressureReportExportCoroutine(fragment: ExportFileDialog) {
    withContext(Dispatchers.IO) {
        SharePressureReportCoroutine(fragment)
    }
}
