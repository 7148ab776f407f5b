/*
 * Turns the view model's heart-rate readings into a report, serializes it to a cache file and
 * feeds it to the dialog's export step. Readings are sorted by date and become one six-column row
 * each, with profile age and gender repeated on every row. They are also averaged for the
 * subtitle. readReport then loads the file back, and the stored export type picks the export call.
 */
package app.export.dialog

import analytics.AnalyticsEvents
import app.heartrate2.HeartRateRepository
import app.model2.ReportData
import app.prefs.SharedPrefStore
import app.util.AppUtils
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

suspend fun ExportFileDialog.shareHeartRateReport() {
    val headerFields = arrayOf(
        getString(R.string.label_str68_date),
        getString(R.string.label_str68_heart_rate),
        getString(R.string.label_str68_status),
        getString(R.string.label_str68_age),
        getString(R.string.label_str68_gender),
        getString(R.string.label_str68_type_of_heart_rate)
    )

    val prefs = sharedPref as SharedPrefStore
    val infoBmi = prefs.infoBmi

    // Gender code 0 maps to male and 1 to female; any other value falls back to the other label.
    val genderText = when (infoBmi.gender) {
        0 -> getString(R.string.label_str68_gender_male)
        1 -> getString(R.string.label_str68_gender_female)
        else -> getString(R.string.label_str68_gender_other)
    }

    val records = viewModel.heartRateItems
    // sortWith reorders the view model's list in place, so the new order outlasts this export.
    if (records.size > 1) records.sortWith(compareBy { it.date })

    val rows = ArrayList<Array<String>>()
    if (records.isNotEmpty()) {
        for (record in records) {
            // tag 999 marks a reading taken during exercise
            val activityLabel = if (record.tag == 999) {
                getString(R.string.label_str68_exercise)
            } else {
                getString(R.string.label_str68_resting)
            }
            // Column order must match headerFields: date, heart rate, status, age, gender, zone
            // type.
            val row = Array(6) { "" }
            row[0] = AppUtils.formatTimeEnglish(record.timestamp, "HH:mm:ss dd-MM-yyyy")
            row[1] = "${record.heartRate}"
            row[2] = activityLabel
            row[3] = "${infoBmi.age}"
            row[4] = genderText
            val zoneType = HeartRateRepository.findZoneType(
                infoBmi.age, infoBmi.gender, record.heartRate, record.tag
            )
            // The zone depends on age, gender, rate and tag, so one rate can land in different
            // zones.
            row[5] = getString(zoneType.stateId)
            rows.add(row)
        }
    }

    val dateRange = viewModel.exportOrder.value?.let { DateUtils.describeDateRange(it, requireContext()) }

    var totalRate = 0
    val count = records.size
    for (record in records) {
        totalRate += record.heartRate
    }

    val reportTitle = getString(R.string.label_str68_heart_rate_report, "")
    // Integer division truncates: rates 70 and 71 give 141 / 2 = 70, and no readings give 0
    // instead of dividing by zero.
    val sub = getString(R.string.label_str68_average_value, if (count > 0) totalRate / count else 0)
    val timestamp = AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")
    val fileName = "HeartRate_$timestamp"

    val report = ReportData(reportTitle, sub, headerFields, headerFields, rows, fileName, dateRange)

    // The name is fixed, so each share overwrites the previous temp file.
    val tempFile = File(requireContext().cacheDir, "temp_share.tmp")
    ObjectOutputStream(FileOutputStream(tempFile)).apply {
        writeObject(report)
        close()
    }

    AnalyticsEvents.logShareHeartRate()

    if (tempFile.exists()) {
        readReport(tempFile.path)
        when ((sharedPref as SharedPrefStore).typeExportFileReport) {
            // Only types 4, 5 and 6 start an export; any other stored value stops after
            // readReport.
            4 -> runExportAsync(false)

            5 -> exportCsvAsync()
            6 -> runExportAsync(true)
        }
    }
}
