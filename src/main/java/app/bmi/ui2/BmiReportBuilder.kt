/*
 * Builds a one-record BMI report for the entry held by the BmiHistoryFragment's view model and
 * starts a share step for it. build() wraps that entry in a list so the same BmiUtils extractors
 * and averaging used by the history report apply. The row and the averages note are formatted in
 * metric or imperial units according to isInitBmi. They go into ReportData with an empty filter
 * text. That object is serialized to a cache file before the share coroutine runs on the main
 * thread; BmiReportStarter calls build() on Dispatchers.IO.
 */
package app.bmi.ui2

import app.bmi2.BmiUtils
import app.model2.ReportData
import app.prefs.SharedPrefStore
import app.util.AppUtils
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BmiReportBuilder(val fragment: BmiHistoryFragment) {
    internal suspend fun build() {
        // If the holder or its weightBmi is null, nothing is built, written or shared.
        fragment.viewModel.weightBmiHolder?.weightBmi?.let { session ->
            val element = arrayListOf(session)
            val weights = BmiUtils.extractWeightValues(element, false)
            val bmis = BmiUtils.extractBmis(element)
            val heights = BmiUtils.extractWeights(element)
            // With one element, each average equals that record's value, e.g. a weight list
            // holding 70 averages to 70.0.
            val avgWeights: Float = weights.average().toFloat()
            val avgBmis: Float = bmis.average().toFloat()
            val avgHeights: Float = heights.average().toFloat()

            // Throws ClassCastException if sharePreferences is not a SharedPrefStore.
            val userSettings: SharedPrefStore = fragment.sharePreferences as SharedPrefStore

            // isInitBmi true switches every label and value below to lbs and ft/in; false keeps
            // stored kg and cm.
            val unitLabelSuffix = if (userSettings.isInitBmi) {
                fragment.getString(R.string.label_str68_lbs)
            } else fragment.getString(R.string.label_str68_kg)
            val heightLabelSuffix =
                if (userSettings.isInitBmi) fragment.getString(R.string.label_str68_ft_in) else fragment.getString(
                    R.string.label_str68_cm
                )
            val headerRow = arrayOf(
                fragment.getString(R.string.label_str68_date),
                fragment.getString(R.string.label_str68_bmi),
                if (userSettings.isInitBmi) fragment.getString(R.string.label_str68_weight_lb) else fragment.getString(
                    R.string.label_str68_weight_kg_1
                ),
                if (userSettings.isInitBmi) fragment.getString(R.string.label_str68_height_ft_in) else fragment.getString(
                    R.string.label_str68_height_cm_1
                ),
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

            // Produces exactly one row, whose column order must match headerRow and summaryHeader.
            val rows: List<Array<String?>> = element.map { item ->
                val kg: Number = if (userSettings.isInitBmi) {
                    // Example: 80 kg × 2.204623 = 176.36984 before roundToOneDecimal.
                    BloodSugarRanges.instance.roundToOneDecimal(item.weight * 2.204623f)
                } else item.weight
                val weightString: String = kg.toString()
                val heightCm: String = if (userSettings.isInitBmi) {
                    val height = item.height
                    // Whole feet, truncated, so 180 cm gives 5 feet; the inches come from
                    // inchesRemainder.
                    val feet = (height / 30.48f).toInt()
                    val inches = BmiUtils.inchesRemainder(height).toInt()
                    "$feet'$inches''"
                } else item.height.toString()
                // Age truncates before the check, so 19.5 still uses the child classification.
                val cat = if (item.age.toInt() < 20) {
                    BmiUtils.classifyChildBmi(item.bmi)
                } else {
                    BmiUtils.classifyAdultBmi(item.bmi)
                }
                // Time is shown only to the minute here; the !! throws if the gender has no entry
                // in genderOptions.
                arrayOf<String?>(
                    AppUtils.formatTimeEnglish(item.timestamp, "HH:mm dd-MM-yyyy"),
                    BloodSugarRanges.instance.roundToOneDecimal(item.bmi).toString(),
                    weightString, heightCm,
                    item.age.toString(), fragment.getString(BmiUtils.genderOptions[item.gender]!!),
                    fragment.getString(cat.labelRes)
                )
            }

            val reportContentBuilder = StringBuilder()
            // Averages get the same unit conversion as the row, so note and table match.
            val avgWeightText = if (userSettings.isInitBmi) {
                BloodSugarRanges.instance.roundToOneDecimal(avgWeights * 2.204623f).toString()
            } else avgWeights.toString()
            // Example: 152 / 30.48 = 4.99, truncated to 4 feet, with inches from inchesRemainder.
            val avgHeightText = if (userSettings.isInitBmi) {
                val feet = (avgHeights / 30.48f).toInt()
                val inches = BmiUtils.inchesRemainder(avgHeights).toInt()
                "$feet'$inches''"
            } else avgHeights.toString()

            // Same note layout as the history report: height, weight, then rounded average BMI,
            // separated by commas.
            reportContentBuilder.append(
                "${fragment.getString(R.string.label_str68_average)}: ${fragment.getString(R.string.label_str68_title_height)}"
                        + " : $avgHeightText $heightLabelSuffix, " + "${
                    fragment.getString(
                        R.string.label_str68_title_weight
                    )
                }"
                        + " : $avgWeightText $unitLabelSuffix, "
                        + "${fragment.getString(R.string.label_str68_bmi)} : ${
                            BloodSugarRanges.instance.roundToOneDecimal(avgBmis)
                        }",
            )

            // The title carries only the date, so reports built on the same day share a title.
            val reportTitle =
                "Report_${AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy")} "

            // The filter text is the empty string here rather than a date range.
            val reportData =
                ReportData(
                    fragment.getString(R.string.label_str68_weigth_bmi_report),
                    reportContentBuilder.toString(),
                    headerRow,
                    summaryHeader,
                    ArrayList(rows),
                    reportTitle,
                    ""
                )

            // Same cache file name as BmiHistoryReportBuilder, so whichever report ran last owns
            // its contents.
            val tempFile = File(
                fragment.requireContext().cacheDir, "temp_share.tmp"
            )
            // use closes the stream even if serialization fails; the share step starts only after
            // this returns.
            ObjectOutputStream(FileOutputStream(tempFile)).use { oos ->
                oos.writeObject(reportData)
            }
            // Switches to the main thread for the share step, which works with the fragment.
            withContext(Dispatchers.Main) {
                ShareFileCoroutine(tempFile, fragment, null).invokeSuspend(Unit)
            }
        }
    }
}
