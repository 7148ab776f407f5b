/*
 * Runs the pressure report build on the IO dispatcher.
 */
package app.export.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExportPressureReportCoroutine(fragment: ExportFileDialog) {
    withContext(Dispatchers.IO) {
        BuildPressureReportCoroutine(fragment)
    }
}
