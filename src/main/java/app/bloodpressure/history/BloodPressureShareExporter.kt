/*
 * Builds a shareable blood pressure report from the records held by a HeartRateRecordWrapper and
 * hands it to the preview step on the main thread. export reads the fragment's localized strings
 * and turns each record into an eight-column row. It adds a summary line with the systolic and
 * diastolic averages and writes a ReportData object by Java serialization to a cache file. The
 * file work blocks, so BloodPressureShareLauncher runs export on Dispatchers.IO, and export
 * switches to Dispatchers.Main only at the end. The fragment must stay attached for the whole call
 * because requireContext and requireActivity are used.
 */
package app.bloodpressure.history

import app.bloodpressure.model.HeartRateRecordWrapper
import app.bloodsugar.detail.CollectionUtils
import app.model2.ReportData
import app.pressure.MeanPressureLevel
import app.pressure.PressureProvider
import app.permission.DateFormatter
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

class BloodPressureShareExporter(
    private val source: HeartRateRecordWrapper,
    private val fragment: BloodPressureHistoryFragment
) {

    suspend fun export() {
        val currentData = CollectionUtils.toArrayList(this.source.record)
        // Averages are truncated, not rounded: diastolic readings 80 and 81 average 80.5 and print
        // as 80.
        val averageDia = PressureProvider.diastolicValues(currentData).average().toInt()
        val averageSys = PressureProvider.systolicValues(currentData).average().toInt()

        // Column headers keep the unit on the same line. The widths array below holds a second set
        // of eight labels, most with the unit on its own line, and both arrays and every row must
        // keep eight entries in the same column order.
        val titles = arrayOfNulls<String>(8)
        titles[0] = fragment.getString(R.string.label_str68_date)
        titles[1] = "${fragment.getString(R.string.label_str68_systolic)} ${fragment.getString(R.string.label_str68_mmhg)}"
        titles[2] = "${fragment.getString(R.string.label_str68_diastolic)} ${fragment.getString(R.string.label_str68_mmhg)}"
        titles[3] = "${fragment.getString(R.string.label_str68_pulse)} ${fragment.getString(R.string.label_str68_bpm)}"
        titles[4] = fragment.getString(R.string.label_str68_map)
        titles[5] = "${fragment.getString(R.string.label_str68_body_position)} ${fragment.getString(R.string.label_str68_measured_arm)}"
        titles[6] = fragment.getString(R.string.label_str68_tag)
        titles[7] = fragment.getString(R.string.label_str68_blood_pressure_type)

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
        for (record in currentData) {
            val row = arrayOfNulls<String>(8)
            // Hours and minutes come first, then month, day and year.
            row[0] = DateFormatter.formatTime(record.time, "HH:mm MM-dd-yyyy")
            row[1] = record.systolic.toString()
            row[2] = record.diastolic.toString()
            row[3] = record.pulse.toString()
            // Column 4 holds the value of the record's MeanPressureLevel, not a raw reading.
            row[4] = MeanPressureLevel.levelOf(record).value.toString()
            val posStr = "${fragment.getString(R.string.label_str68_position)}: \n${fragment.getString(PressureProvider.postureLabel(record.bodyPosition))}"
            val armStr = "${fragment.getString(R.string.label_str68_arm)}"
            val sideStr = "${fragment.getString(PressureProvider.sideLabel(record.arm))}"
            // Column 5 stacks four lines: position label, posture name, arm label and side name,
            // each label followed by a colon.
            row[5] = "$posStr\n$armStr: \n$sideStr"
            // Tag names are looked up again for every record. record.tag indexes them, so a tag
            // outside that list throws and ends the export before any file is written.
            val tags = PressureProvider.timeTagNames(fragment.requireContext())
            row[6] = tags[record.tag]
            row[7] = fragment.getString(PressureProvider.pressureTypeOf(record).name)
            rows.add(row)
        }

        val reportTitle = fragment.getString(R.string.label_str68_blood_pressure_report)
        val summary = "${fragment.getString(R.string.label_str68_average)}: SYS: $averageSys mmHg, DIA: $averageDia mmHG"
        // Only the day goes into the report name, so exports made on the same day get the same
        // name.
        val timestamp = DateFormatter.formatTime(System.currentTimeMillis(), "dd-MM-yyyy")
        val reportData = ReportData(reportTitle, summary, titles, widths, rows, "Report_${timestamp} ", "")

        val cacheDir = fragment.requireActivity().cacheDir
        val file = File(cacheDir, "temp_share.tmp")
        // Every export writes the same temp_share.tmp in the activity cache directory and replaces
        // the earlier one. The use blocks close both streams before the preview step runs, so it
        // reads a complete file.
        FileOutputStream(file).use { fos ->
            ObjectOutputStream(fos).use { oos ->
                oos.writeObject(reportData)
            }
        }

        // Continue on the main thread with the written file
        withContext(Dispatchers.Main) { FilePreviewContinuation(file, fragment, null).invokeSuspend(Unit) }
    }
}
