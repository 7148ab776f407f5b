/*
 * Builds a blood pressure report from the records currently selected in
 * BloodPressureSelectFragment's view model and hands it to ShowFileReportJob on the main thread.
 * export gathers localized headers and turns each selected record into an eight-column row. It
 * adds an average line for systolic and diastolic values plus an optional date range label, then
 * serializes the resulting ReportData into a cache file. SugarShareLauncher runs it on
 * Dispatchers.IO, and the fragment must stay attached throughout because export calls
 * requireContext.
 */
package app.bloodpressure.history

import app.model2.ReportData
import app.pressure.MeanPressureLevel
import app.pressure.PressureProvider
import app.util.AppUtils
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import records.BloodPressureRecord

class SugarShareExporter(private val fragment: BloodPressureSelectFragment) {

    suspend fun export() {
        // The cast requires the selection to be an ArrayList of records.BloodPressureRecord; any
        // other list type throws ClassCastException here.
        val data = fragment.getViewModel().getSelectedRecords() as ArrayList<BloodPressureRecord>

        // Label of the selected range, if any
        val weekLabel = fragment.getViewModel().dateRange?.let { DateUtils.describeDateRange(it, fragment.requireContext()) }

        // Each average is kept raw and then truncated: systolic readings 120 and 125 give 122.5,
        // which is reported as 122.
        val avgDiaNum = PressureProvider.diastolicValues(data).average()
        val avgDia = avgDiaNum.toInt()
        val avgSysNum = PressureProvider.systolicValues(data).average()
        val avgSys = avgSysNum.toInt()

        // Header labels keep units on the same line. widths holds eight labels, most with the unit
        // moved to a second line, and both arrays must follow the same column order as each row.
        val titles = arrayOf(
            fragment.getString(R.string.label_str68_date),
            "${fragment.getString(R.string.label_str68_systolic)} ${fragment.getString(R.string.label_str68_mmhg)}",
            "${fragment.getString(R.string.label_str68_diastolic)} ${fragment.getString(R.string.label_str68_mmhg)}",
            "${fragment.getString(R.string.label_str68_pulse)} ${fragment.getString(R.string.label_str68_bpm)}",
            fragment.getString(R.string.label_str68_map),
            fragment.getString(R.string.label_str68_note),
            fragment.getString(R.string.label_str68_tag),
            fragment.getString(R.string.label_str68_blood_pressure_type)
        )

        val widths = arrayOfNulls<String>(8)
        widths[0] = fragment.getString(R.string.label_str68_date)
        widths[1] = "${fragment.getString(R.string.label_str68_systolic)}\n${fragment.getString(R.string.label_str68_mmhg)}"
        widths[2] = "${fragment.getString(R.string.label_str68_diastolic)}\n${fragment.getString(R.string.label_str68_mmhg)}"
        widths[3] = "${fragment.getString(R.string.label_str68_pulse)}\n${fragment.getString(R.string.label_str68_bpm)}"
        widths[4] = "${fragment.getString(R.string.label_str68_map)}\n${fragment.getString(R.string.label_str68_mmhg)}"
        widths[5] = fragment.getString(R.string.label_str68_note)
        widths[6] = fragment.getString(R.string.label_str68_tag)
        widths[7] = fragment.getString(R.string.label_str68_blood_pressure_type)

        val rows = ArrayList<Array<String?>>()
        for (record in data) {
            val row = arrayOfNulls<String>(8)
            // Uses English formatting with seconds: time first, then day, month and year.
            row[0] = AppUtils.formatTimeEnglish(record.time, "HH:mm:ss dd-MM-yyyy")
            row[1] = record.systolic.toString()
            row[2] = record.diastolic.toString()
            row[3] = record.pulse.toString()
            row[4] = MeanPressureLevel.levelOf(record).value.toString()
            val posLabel = "${fragment.getString(R.string.label_str68_position)}: \n${fragment.getString(PressureProvider.postureLabel(record.bodyPosition))}"
            val armLabel = "${fragment.getString(R.string.label_str68_arm)}"
            val sideLabel = "${fragment.getString(PressureProvider.sideLabel(record.arm))}"
            // Column 5 stacks four lines: position label, posture name, arm label and side name.
            row[5] = "$posLabel\n$armLabel: \n$sideLabel"
            // Tag names are fetched once per record. record.tag indexes them, and an out-of-range
            // tag throws before any file is written.
            val tagNames = PressureProvider.timeTagNames(fragment.requireContext())
            row[6] = tagNames[record.tag]
            row[7] = fragment.getString(PressureProvider.pressureTypeOf(record).name)
            rows.add(row)
        }

        val reportTitle = fragment.getString(R.string.label_str68_blood_pressure_report)
        val avgLabel = "${fragment.getString(R.string.label_str68_average)}: SYS: $avgSys mmHg, DIA: $avgDia mmHG"
        // The timestamp includes seconds, so two exports share a report name only if they are made
        // within the same second.
        val timestamp = AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")
        val reportData = ReportData(reportTitle, avgLabel, titles, widths, rows, "Pressure_${timestamp} ", weekLabel)

        val cacheDir = fragment.requireContext().cacheDir
        val file = File(cacheDir, "temp_share.tmp")
        // Each export overwrites temp_share.tmp in the cache directory. use closes both streams
        // before ShowFileReportJob is invoked, so the next step sees the full object.
        FileOutputStream(file).use { fos ->
            ObjectOutputStream(fos).use { oos ->
                oos.writeObject(reportData)
            }
        }

        // Continue on the main thread with the written file
        withContext(Dispatchers.Main) { ShowFileReportJob(file, fragment, null).p(Unit) }
    }
}
