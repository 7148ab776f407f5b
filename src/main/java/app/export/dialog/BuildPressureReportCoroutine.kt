/*
 * Builds a blood pressure report from the pressure list held by the dialog's view model, writes it
 * to a cache file, passes that file's path to the dialog and then starts the export format chosen
 * in preferences. Table headers, one eight-cell row per record and an average line are all built
 * from string resources. The report is written with Java object serialization, so ReportData and
 * everything it holds must be serializable. No date filtering happens here: the list is used as it
 * stands in the view model.
 */
package app.export.dialog

import app.model2.ReportData
import app.pressure.BloodPressureRepository
import app.pressure.MeanPressureLevel
import app.prefs.SharedPrefStore
import app.util.AppUtils
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.ObjectOutputStream

suspend fun BuildPressureReportCoroutine(fragment: ExportFileDialog) {
    val viewModel = fragment.viewModel
    val list = viewModel.bloodPressureItems

    // Stays null when no export order is set and goes into ReportData as null.
    var infoDateRange: String? = null

    val orderRecord = viewModel.exportOrder.value

    if (orderRecord != null) {
        infoDateRange = DateUtils.describeDateRange(orderRecord, fragment.requireContext())
    }

    val diastolic = BloodPressureRepository.diastolicValues(list)
    // The average is truncated, not rounded: values 120 and 131 give 125.5, which becomes 125. An
    // empty list averages to NaN, and NaN.toInt() is 0, so with no records both averages print as
    // 0.
    val avgDiastolic = (diastolic as List<Int>).average().toInt()

    val systolic = BloodPressureRepository.systolicValues(list)
    val avgSystolic = (systolic as List<Int>).average().toInt()

    // Puts each unit after its label with a space; headersEn below uses a line break instead. Both
    // arrays have eight entries in the same order as the row cells.
    val headers = arrayOf(
        fragment.getString(R.string.label_str68_date),
        "${fragment.getString(R.string.label_str68_systolic)} ${fragment.getString(R.string.label_str68_mmhg)}",
        "${fragment.getString(R.string.label_str68_diastolic)} ${fragment.getString(R.string.label_str68_mmhg)}",
        "${fragment.getString(R.string.label_str68_pulse)} ${fragment.getString(R.string.label_str68_bpm)}",
        fragment.getString(R.string.label_str68_map), fragment.getString(R.string.label_str68_note),
        fragment.getString(R.string.label_str68_tag), fragment.getString(R.string.label_str68_blood_pressure_type)
    )

    val items = ArrayList<Array<String>>()

    for (item in list) {
        // Cells follow the header order: date, systolic, diastolic, pulse, MAP, note, tag,
        // pressure type.
        val data = Array(8) { "" }
        data[0] = AppUtils.formatTimeEnglish(item.time, "HH:mm:ss dd-MM-yyyy")
        data[1] = item.systolic.toString()
        data[2] = item.diastolic.toString()
        data[3] = item.pulse.toString()

        val map = MeanPressureLevel.levelOf(item)

        data[4] = map.value.toString()
        // The note column holds body position and arm labels, each caption followed by a line
        // break and its label, rather than a user note.
        data[5] = "${fragment.getString(R.string.label_str68_position)}: \n${fragment.getString(BloodPressureRepository.postureLabel(item.bodyPosition))}\n${fragment.getString(R.string.label_str68_arm)}: \n${fragment.getString(BloodPressureRepository.sideLabel(item.arm))}"
        // The tag is used as an index into the tag name list, so a tag outside that list's range
        // throws.
        data[6] = BloodPressureRepository.timeTagNames(fragment.requireContext())[item.tag] as String

        data[7] = fragment.getString(BloodPressureRepository.levelOf(item).name)

        items.add(data)
    }

    val title = fragment.getString(R.string.label_str68_blood_pressure_report)

    val systolicText = "${fragment.getString(R.string.label_str68_systolic)}\n${fragment.getString(R.string.label_str68_mmhg)}"
    val diastolicText = "${fragment.getString(R.string.label_str68_diastolic)}\n${fragment.getString(R.string.label_str68_mmhg)}"
    val pulseText = "${fragment.getString(R.string.label_str68_pulse)}\n${fragment.getString(R.string.label_str68_bpm)}"
    val map = "${fragment.getString(R.string.label_str68_map)}\n${fragment.getString(R.string.label_str68_mmhg)}"
    val note = fragment.getString(R.string.label_str68_note)
    val tag = fragment.getString(R.string.label_str68_tag)
    val types = fragment.getString(R.string.label_str68_blood_pressure_type)

    val headersEn = arrayOf(
        fragment.getString(R.string.label_str68_date), systolicText,
        diastolicText, pulseText,
        map, note,
        tag, types
    )

    val dateText = AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")
    // Only a base name with a timestamp and no extension; the export step decides the final file.
    val filePath = "Pressure_$dateText"

    val totalStatistics = "${fragment.getString(R.string.label_str68_average)}: SYS: $avgSystolic mmHg, DIA: $avgDiastolic mmHG"

    val data = ReportData(title, totalStatistics, headers, headersEn, items, filePath, infoDateRange)

    // Uses one fixed cache file name, so each run overwrites the previous report.
    val stream = File(fragment.requireContext().cacheDir, "temp_share.tmp")

    // The object must be fully written before readReport reads the file back from the path.
    ObjectOutputStream(stream.outputStream()).also { it.writeObject(data) }.close()

    fragment.readReport(stream.path)

    // Values 4 and 6 both call runExportAsync, with false and true; 5 exports CSV; any other value
    // stops after readReport.
    when ((fragment.sharedPref as SharedPrefStore).typeExportFileReport) {
        4 -> fragment.runExportAsync(false)
        5 -> fragment.exportCsvAsync()
        6 -> fragment.runExportAsync(true)
    }
}
