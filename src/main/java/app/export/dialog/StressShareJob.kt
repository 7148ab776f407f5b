/*
 * Builds a stress report from the view model's medicineItems, serializes it to a cache file and
 * passes it to the dialog's export step. Each record becomes a five-column row whose status comes
 * from the stress range for its level. The levels are averaged for the subtitle. readReport loads
 * the file back, and the stored export type picks the export call.
 */
package app.export.dialog

import analytics.AnalyticsEvents
import app.model2.ReportData
import app.prefs.SharedPrefStore
import app.stress.StressRangeLookup
import app.util.AppUtils
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

suspend fun ExportFileDialog.shareStressReport() {
    val headerFields = arrayOf(
        getString(R.string.label_str68_date),
        getString(R.string.label_str68_status),
        getString(R.string.label_str68_age),
        getString(R.string.label_str68_gender),
        getString(R.string.label_str68_stress_level)
    )

    val prefs = sharedPref as SharedPrefStore
    val infoBmi = prefs.infoBmi

    val genderText = when (infoBmi.gender) {
        0 -> getString(R.string.label_str68_gender_male)
        1 -> getString(R.string.label_str68_gender_female)
        else -> getString(R.string.label_str68_gender_other)
    }

    val records = viewModel.medicineItems
    // Sorting happens in place on the view model's list, and only when there is more than one
    // record.
    if (records.size > 1) records.sortWith(compareBy { it.date })

    val rows = ArrayList<Array<String>>()
    if (records.isNotEmpty()) {
        for (record in records) {
            val row = Array(5) { "" }
            row[0] = AppUtils.formatTimeEnglish(record.timestamp, "HH:mm:ss dd-MM-yyyy")
            // The range found for the level supplies the status text; the raw level goes in the
            // last column.
            row[1] = getString(StressRangeLookup.findRangeFor(record.stressLevel).stressState.stateStrId)
            row[2] = "${infoBmi.age}"
            row[3] = genderText
            row[4] = record.stressLevel.toString()
            rows.add(row)
        }
    }

    val dateRange = viewModel.exportOrder.value?.let { DateUtils.describeDateRange(it, requireContext()) }

    var totalStress = 0
    val count = records.size
    for (record in records) {
        totalStress += record.stressLevel
    }

    val reportTitle = getString(R.string.label_str68_stress_report)
    // Integer average with an empty guard: levels 30, 45 and 50 give 125 / 3 = 41, and no records
    // give 0.
    val sub = getString(R.string.label_str68_average_value, if (count > 0) totalStress / count else 0)
    val timestamp = AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")
    val fileName = "Stress_$timestamp"

    val report = ReportData(reportTitle, sub, headerFields, headerFields, rows, fileName, dateRange)

    // Same cache name as the heart-rate job, so each share overwrites the last temp file.
    val tempFile = File(requireContext().cacheDir, "temp_share.tmp")
    ObjectOutputStream(FileOutputStream(tempFile)).apply {
        writeObject(report)
        close()
    }

    AnalyticsEvents.logShareHeartRate()

    if (tempFile.exists()) {
        readReport(tempFile.path)
        // Only types 4, 5 and 6 start an export; other values stop after readReport.
        when ((sharedPref as SharedPrefStore).typeExportFileReport) {
            4 -> runExportAsync(false)

            5 -> exportCsvAsync()
            6 -> runExportAsync(true)
        }
    }
}
