/*
 * Runs ShareReportJob on the IO dispatcher, which moves its file writing off the caller's thread.
 */
package app.export.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareReportLauncher2(
    private val dialog: ExportFileDialog
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        ShareReportJob(dialog).invoke()
    }
}
