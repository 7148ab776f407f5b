/*
 * Builds a BMI report from the view model's weight records: averages, two sets of column titles
 * and one row of seven strings per record, in pounds and feet-inches or kilograms and centimetres
 * depending on isInitBmi. The report is packed into ReportData and serialized to a fixed temporary
 * file in the cache directory. Its path goes to readReport, and then the export type chosen in
 * preferences picks the next step. Nothing here switches dispatchers, so the caller decides which
 * thread does the file work.
 */
package app.export.dialog

import app.util.AppUtils
import app.util2.DateUtils
import app.bmi2.BmiUtils as BmiProvider
import app.model2.ReportData
import com.blood.sugar.diabetes.tracker.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import app.prefs.SharedPrefs
import bloodsugar.range.BloodSugarRanges
import bmi.BmiInfo
import order.OrderRecord

class ShareReportJob(private val fragment: ExportFileDialog) {

    suspend operator fun invoke() {
        val data: ArrayList<BmiInfo> = fragment.viewModel.weightItems
        val selectedRecord: OrderRecord? = fragment.viewModel.exportOrder.value
        val description = if (selectedRecord != null) {
            DateUtils.describeDateRange(selectedRecord, fragment.requireContext())
        } else null
        // On an empty record list these averages are NaN, and that NaN then appears in the summary
        // text.
        val avgWeight = BmiProvider.extractWeightValues(data, false).average().toFloat()
        val avgHeight = BmiProvider.extractHeights(data).average().toFloat()
        val avgBmi = BmiProvider.extractBmis(data).average().toFloat()
        // The same isInitBmi choice sets the units, the column titles and every converted value,
        // so all of them use one unit system.
        val unitWeight = fragment.getString(if (fragment.sharedPref.getIsInitBmi()) R.string.label_str68_lbs else R.string.label_str68_kg)
        val unitHeight = fragment.getString(if (fragment.sharedPref.getIsInitBmi()) R.string.label_str68_ft_in else R.string.label_str68_cm)
        val columns = arrayOf(
            fragment.getString(R.string.label_str68_date),
            fragment.getString(R.string.label_str68_bmi),
            fragment.getString(if (fragment.sharedPref.getIsInitBmi()) R.string.label_str68_weight_lb else R.string.label_str68_weight_kg_1),
            fragment.getString(if (fragment.sharedPref.getIsInitBmi()) R.string.label_str68_height_ft_in else R.string.label_str68_height_cm_1),
            fragment.getString(R.string.label_str68_age),
            fragment.getString(R.string.label_str68_gender),
            fragment.getString(R.string.label_str68_type_of_bmi)
        )
        // keys differ from columns only in the weight and height titles, where the unit sits on a
        // second line.
        val keys = arrayOf(
            fragment.getString(R.string.label_str68_date),
            fragment.getString(R.string.label_str68_bmi),
            fragment.getString(R.string.label_str68_title_weight) + "\n" + unitWeight,
            fragment.getString(R.string.label_str68_title_height) + "\n" + unitHeight,
            fragment.getString(R.string.label_str68_age),
            fragment.getString(R.string.label_str68_gender),
            fragment.getString(R.string.label_str68_type_of_bmi)
        )
        val rows = ArrayList<Array<String>>()
        for (item in data) {
            val weight = if (fragment.sharedPref.getIsInitBmi()) {
                // Stored weights are taken as kilograms: for example, 70 kg times 2.204623 is
                // about 154.32 before roundToOneDecimal.
                BloodSugarRanges.roundToOneDecimal(item.getWeight() * 2.204623f).toFloat()
            } else item.getWeight().toFloat()
            val weightStr = weight.toString()
            val height = if (fragment.sharedPref.getIsInitBmi()) {
                val heightCm = item.getHeight()
                // Feet are truncated: 175 cm / 30.48 is about 5.74, so the text starts with 5' and
                // is followed by the truncated inchesRemainder and two apostrophes.
                val ft = heightCm / 30.48f
                "${ft.toInt()}\'${BmiProvider.inchesRemainder(heightCm).toInt()}\'\'"
            } else item.getHeight().toString()
            // Row order matches columns: date, BMI, weight, height, age, gender and BMI type. A
            // gender value with no entry in genderOptions makes the !! throw, and age 20 or over
            // uses the adult classification.
            rows.add(arrayOf(
                AppUtils.formatTimeEnglish(item.getTimestamp(), "HH:mm:ss dd-MM-yyyy"),
                BloodSugarRanges.roundToOneDecimal(item.getBmi()).toString(),
                weightStr,
                height,
                item.getAge().toString(),
                fragment.getString(BmiProvider.genderOptions[item.getGender()]!!),
                fragment.getString(if (item.getAge() >= 20) BmiProvider.classifyAdultBmi(item.getBmi()).labelRes else BmiProvider.classifyChildBmi(item.getBmi()).labelRes)
            ))
        }
        // The averages use the same conversions as the rows, so the summary matches the table
        // units.
        val weightFinal = if (fragment.sharedPref.getIsInitBmi()) {
            BloodSugarRanges.roundToOneDecimal(avgWeight * 2.204623f).toFloat()
        } else avgWeight
        val height = if (fragment.sharedPref.getIsInitBmi()) {
            val ft = avgHeight / 30.48f
            "${ft.toInt()}\'${BmiProvider.inchesRemainder(avgHeight).toInt()}\'\'"
        } else avgHeight.toString()
        // The file name uses a timestamp precise to the second, so two reports made within the
        // same second get the same name.
        val reportData = ReportData(
            fragment.getString(R.string.label_str68_weigth_bmi_report),
            "${fragment.getString(R.string.label_str68_average)}: ${fragment.getString(R.string.label_str68_title_height)} : $height $unitHeight, ${fragment.getString(R.string.label_str68_title_weight)} : $weightFinal $unitWeight, ${fragment.getString(R.string.label_str68_bmi)} : ${BloodSugarRanges.roundToOneDecimal(avgBmi)}",
            columns,
            keys,
            rows,
            "Bmi_${AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")}",
            description
        )
        // Every call reuses the same cache file name, so each report overwrites the previous one.
        val file = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        val stream = ObjectOutputStream(FileOutputStream(file))
        // writeObject needs ReportData to be Serializable and throws NotSerializableException
        // otherwise.
        stream.writeObject(reportData)
        stream.close()
        val path = file.path
        fragment.readReport(path)
        // Types 6 and 4 both lead to runExportAsync, differing only in its flag, type 5 leads to
        // CSV export, and any other value does nothing after readReport.
        when (fragment.sharedPref.getTypeExportFileReport()) {
            6 -> fragment.runExportAsync(true)
            5 -> fragment.exportCsvAsync()
            4 -> fragment.runExportAsync(false)
        }
    }
}

// The record and preference reads in the getter form used above.
private fun BmiInfo.getWeight() = weight

private fun BmiInfo.getHeight() = height

private fun BmiInfo.getBmi() = bmi

private fun BmiInfo.getAge() = age

private fun BmiInfo.getGender() = gender

private fun SharedPrefs.getIsInitBmi() = isInitBmi()
