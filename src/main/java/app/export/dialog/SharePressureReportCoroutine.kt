/*
 * Builds a share file from the view model's blood sugar items on IO, reads it into the dialog and
 * then starts the export type chosen in preferences. An empty list or a null file does nothing.
 */
package app.export.dialog

import app.prefs.SharedPrefStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharePressureReportCoroutine(fragment: ExportFileDialog) {
    val viewModel = fragment.viewModel
    val data = viewModel.bloodSugarItems

    val result = if (data.isEmpty()) null else {
        withContext(Dispatchers.IO) {
            viewModel.bloodSugarRepository.buildShareFile(data)
        }
    }

    if (result != null) {
        fragment.readReport(result.path)

        when ((fragment.sharedPref as SharedPrefStore).typeExportFileReport) {
            4 -> fragment.runExportAsync(false)
            5 -> fragment.exportCsvAsync()
            6 -> fragment.runExportAsync(true)
        }
    }
}
