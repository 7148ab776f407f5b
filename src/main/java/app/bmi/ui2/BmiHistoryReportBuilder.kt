/*
 * Builds a shareable BMI history report from all records returned by the SelectedBmiFragment's
 * view model, then opens a file dialog for it. build() reads the records and the current sort
 * order, and averages weight, BMI and a third series. It formats each record as a seven-column
 * string row in metric or imperial units, chosen by isInitBmi. Headers, rows, an averages note, a
 * timestamped title and the date-range text go into ReportData. That object is serialized to a
 * cache file before the dialog starts on the main thread; BmiHistoryReportStarter runs build() on
 * Dispatchers.IO.
 */
package app.bmi.ui2

import app.bmi2.BmiUtils
import bmimodel.BmiOrder
import app.model2.ReportData
import app.util.AppUtils
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BmiHistoryReportBuilder(private val fragment: SelectedBmiFragment) {

    suspend fun build() {
       val items = fragment.getViewModel().records()
        // The date-range text comes from the current sort order; it is null when sortOrder holds
        // no value, and the cast throws if the value is another type.
        val filter = (fragment.getViewModel().sortOrder.value as BmiOrder?)?.let { setting ->
            val context = fragment.requireContext()
            setting.describeDateRange(context)
        }

        val settings = fragment.sharePref

        // All averages span the whole record list; on an empty list average() yields NaN, which
        // prints as NaN or, after toInt(), becomes 0 feet.
        val avgWeights: Float = BmiUtils.extractWeightValues(items, false).average().toFloat()
        val avgBmis: Float = BmiUtils.extractBmis(items).average().toFloat()
        // avgHeights averages what extractWeights returns and is formatted below as a height in
        // centimetres or feet and inches.
        val avgHeights: Float = BmiUtils.extractWeights(items).average().toFloat()

        // isInitBmi true switches this method to lbs and ft/in labels, pound conversion and
        // feet-inches text; false keeps stored kg and cm values.
        val unitLabelSuffix =
              if (settings.isInitBmi) fragment.getString(R.string.label_str68_lbs) else fragment.getString(R.string.label_str68_kg)
        val heightLabelSuffix =
            if (settings.isInitBmi) fragment.getString(R.string.label_str68_ft_in) else fragment.getString(R.string.label_str68_cm)

        // summaryHeader below repeats these seven columns in the same order with the unit on a
        // second line, so each row must follow this order.
        val headerRow = arrayOf(
            fragment.getString(R.string.label_str68_date),
            fragment.getString(R.string.label_str68_bmi),
            if (settings.isInitBmi) fragment.getString(R.string.label_str68_weight_lb) else fragment.getString(R.string.label_str68_weight_kg_1),
            if (settings.isInitBmi) fragment.getString(R.string.label_str68_height_ft_in) else fragment.getString(R.string.label_str68_height_cm_1),
            fragment.getString(R.string.label_str68_age),
            fragment.getString(R.string.label_str68_gender),
            fragment.getString(R.string.label_str68_type_of_bmi)
        )

        val summaryHeader = arrayOf(
            fragment.getString(R.string.label_str68_date),
            fragment.getString(R.string.label_str68_bmi) + "",
            fragment.getString(R.string.label_str68_title_weight) + "\n" + unitLabelSuffix,
            fragment.getString(R.string.label_str68_title_height) + "\n" + heightLabelSuffix,
            fragment.getString(R.string.label_str68_age),
            fragment.getString(R.string.label_str68_gender),
            fragment.getString(R.string.label_str68_type_of_bmi)
        )

        val rows = items.map {
            val kg: Number = if (settings.isInitBmi) {
                // Stored weight is treated as kilograms: 70 kg gives 70 × 2.204623 = 154.32361,
                // which goes through roundToOneDecimal for the lbs column.
                BloodSugarRanges.instance.roundToOneDecimal(it.weight * 2.204623f)
            } else it.weight
            val weightString = kg.toString()
            val heightCm: String = if (settings.isInitBmi) {
                val h = it.height
                // Whole feet, truncated, so 165 cm gives 5 feet; the inches come from
                // inchesRemainder.
                val feet = (h / 30.48f).toInt()
                val inches = BmiUtils.inchesRemainder(h).toInt()
                "$feet'$inches''"
            } else it.height.toString()

            // age.toInt() truncates, so an age of 19.9 still gets the child classification; 20 and
            // above use the adult one.
            val cat = if (it.age.toInt() < 20) {
                BmiUtils.classifyChildBmi(it.bmi)
            } else {
                BmiUtils.classifyAdultBmi(it.bmi)
            }

            // Columns: time to the second, rounded BMI, weight, height, age, gender, category; the
            // !! throws if genderOptions has no entry for the record's gender.
            arrayOf<String?>(
                AppUtils.formatTimeEnglish(it.timestamp, "HH:mm:ss dd-MM-yyyy"),
                BloodSugarRanges.instance.roundToOneDecimal(it.bmi).toString(),
                weightString,
                heightCm,
                it.age.toString(),
                fragment.getString(BmiUtils.genderOptions[it.gender]!!),
                fragment.getString(cat.labelRes)
            )
        }
        // The average weight gets the same pound conversion as each row, so note and table agree
        // in units.
        val avgWeightText = if (settings.isInitBmi) {
            val avgWeightKg = BloodSugarRanges.instance.roundToOneDecimal(avgWeights * 2.204623f)
            avgWeightKg.toString()
        } else avgWeights.toString()
        // Example: an average of 152 gives 152 / 30.48 = 4.99, truncated to 4 feet, with inches
        // from inchesRemainder.
        val avgHeightText = if (settings.isInitBmi) {
            val feet = (avgHeights / 30.48f).toInt()
            val inches = BmiUtils.inchesRemainder(avgHeights).toInt()
            "$feet'$inches''"
        } else avgHeights.toString()
        val noteBuilder = StringBuilder()
        val summaryHeaderText = fragment.getString(R.string.label_str68_weigth_bmi_report)
        val avgLabelText = fragment.getString(R.string.label_str68_average)
        val heightTitleText = fragment.getString(R.string.label_str68_title_height)
        val weightTitleText = fragment.getString(R.string.label_str68_title_weight)
        val bmiLabelText = fragment.getString(R.string.label_str68_bmi)

        // The note reads: average label, then height title : value unit, weight title : value
        // unit, BMI label : rounded average BMI, separated by commas.
        noteBuilder.append(avgLabelText)
        noteBuilder.append(": ")
        noteBuilder.append(heightTitleText)
        noteBuilder.append(" : ")
        noteBuilder.append(avgHeightText)
        noteBuilder.append(" ")
        noteBuilder.append(heightLabelSuffix)
        noteBuilder.append(", ")
        noteBuilder.append(weightTitleText)
        noteBuilder.append(" : ")
        noteBuilder.append(avgWeightText)
        noteBuilder.append(" ")
        noteBuilder.append(unitLabelSuffix)
        noteBuilder.append(", ")
        noteBuilder.append(bmiLabelText)
        noteBuilder.append(" : ")
        noteBuilder.append(BloodSugarRanges.instance.roundToOneDecimal(avgBmis))
        val RpNoteText =
            noteBuilder.toString()

        // BMI_ plus the current time to the second and a trailing space, so builds in different
        // seconds get different titles.
        val RpTitleText =
            "BMI_" + AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss") + " "

        val reportData =
            ReportData(
                summaryHeaderText,
                RpNoteText,
                headerRow,
                summaryHeader,
                ArrayList(rows),
                RpTitleText,
                filter
            )

    // Each build writes the same cache file name, overwriting the previous report;
    // BmiReportBuilder uses this name too.
    val tempFile = File(
    fragment.requireContext().cacheDir, "temp_share.tmp"
)
    // use closes the stream even if writeObject throws, in which case no dialog opens.
    ObjectOutputStream(FileOutputStream(tempFile)).use { oos ->
        oos.writeObject(reportData)
    }
    // The dialog step is started on the main thread, only after the file is fully written.
    withContext(Dispatchers.Main) {
        ShowFileDialogAction(tempFile, fragment, null).invokeSuspend(Unit)
    }
}
    }
