/*
 * Writes the dialog's rows to a CSV file named from nameFile under Documents/Export/ReportFile_CSV
 * on external storage, through a d_2 wrapper around a FileWriter. It then switches to the main
 * thread and passes the finished file to OpenFileContinuation.
 */
package app.export.dialog

import android.os.Environment
import app.util.FileUtils
import app.util.showToast
import com.blood.sugar.diabetes.tracker.R
import fg.d_2
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportCsvJob(private val dialog: ExportFileDialog) {
    suspend operator fun invoke() {
        // Any exception ends the export: the loading state is reset and an error toast shown.
        try {
            val fileName = "${dialog.nameFile}.csv"
            val csvDir = File(
                Environment.getExternalStorageDirectory(),
                "Documents/Export/ReportFile_CSV"
            ).also { FileUtils.ensureDirectory(it) }
            val outFile = File(csvDir, fileName)

            // If the FileWriter cannot be opened, for example because the directory could not be
            // made, the exception goes to the outer catch.
            val writer = d_2(FileWriter(outFile))
            try {
                writer.f(dialog.arrayNameTitle, StringBuilder(1024))
            } catch (_: IOException) {
                // a failed header row is ignored
            }

            // The finally block runs writer.a() even when writing the data throws, and that
            // exception still reaches the outer catch.
            try {
                writer.c(dialog.listData)
            } finally {
                writer.a()
            }

            // Switching to the main dispatcher is needed because the continuation works with the
            // dialog's UI.
            withContext(Dispatchers.Main) {
                OpenFileContinuation(dialog, outFile, null).invoke(this, null)
            }


        } catch (_: Exception) {
            withContext(Dispatchers.Main) {
                dialog.viewModel.exportState.value = false
                dialog.showToast(R.string.label_str68_error_common)
            }
        }
    }
}
