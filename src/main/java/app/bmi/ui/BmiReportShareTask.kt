/*
 * Builds a one-record BMI report for the record held by WeightBmiDetailActivity. Averages,
 * unit-dependent headers, a seven-column row and a summary line go into a ReportData, which is
 * serialized into a cache file. That file is then handed to ShowFilePreviewAction on
 * IoDispatcher.dispatcher. The sharePref.isInitBmi() flag switches every weight and height between
 * kilograms/centimetres and pounds/feet-and-inches, so headers, row and summary agree as long as
 * the flag does not change during the call.
 */
package app.bmi.ui

import app.bloodsugar.detail.CollectionUtils
import app.bmi2.BmiProvider
import app.model2.ReportData
import app.util.AppUtils
import bloodsugar.range.BloodSugarRanges
import collection.CollectionSorts
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity
import coroutine.CoroutineLauncher
import dispatch.IoDispatcher
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

// Builds the BMI report for the activity's record, writes it to a cache file and passes the file on.
suspend fun processBmiReportAndShare(activity: WeightBmiDetailActivity) {
    val weightBmiIntent = activity.weightBmiIntent
    // The list holds only this one record, so each average below equals that record's own value
    // and the table gets a single row.
    val list = arrayListOf(weightBmiIntent)

    // Tính stats từ list
    val avgWeight = CollectionSorts.average(BmiProvider.extractWeightValues(list, false)).toFloat()
    val avgBmi = CollectionSorts.average(BmiProvider.extractBmiValues(list)).toFloat()
    val avgHeight = CollectionSorts.average(BmiProvider.extractHeightValues(list)).toFloat()

    // Units
    val weightUnit: String = if (activity.sharePref.isInitBmi()) {
        activity.getString(R.string.label_str68_lbs)
    } else {
        activity.getString(R.string.label_str68_kg)
    }
    val heightUnit: String = if (activity.sharePref.isInitBmi()) {
        activity.getString(R.string.label_str68_ft_in)
    } else {
        activity.getString(R.string.label_str68_cm)
    }

    // Table headers (7)
    val uiHeaders = arrayOf(
        activity.getString(R.string.label_str68_date),
        activity.getString(R.string.label_str68_bmi),
        if (activity.sharePref.isInitBmi()) activity.getString(R.string.label_str68_weight_lb)
        else activity.getString(R.string.label_str68_weight_kg_1),
        if (activity.sharePref.isInitBmi()) activity.getString(R.string.label_str68_height_ft_in)
        else activity.getString(R.string.label_str68_height_cm_1),
        activity.getString(R.string.label_str68_age),
        activity.getString(R.string.label_str68_gender),
        activity.getString(R.string.label_str68_type_of_bmi)
    )

    // Column headers (7), units on a second line
    val pdfCol1 = "" + activity.getString(R.string.label_str68_bmi)
    val pdfCol2 = "" + (activity.getString(R.string.label_str68_title_weight) + "\n" + weightUnit)
    val pdfCol3 = "" + (activity.getString(R.string.label_str68_title_height) + "\n" + heightUnit)
    val pdfCol4 = "" + activity.getString(R.string.label_str68_age)
    val pdfCol5 = "" + activity.getString(R.string.label_str68_gender)
    val pdfCol6 = "" + activity.getString(R.string.label_str68_type_of_bmi)
    // This row has the same seven columns as uiHeaders, but its weight and height titles carry
    // their unit on a second line.
    val uiTotalRow = arrayOf(
        activity.getString(R.string.label_str68_date),
        pdfCol1, pdfCol2, pdfCol3, pdfCol4, pdfCol5, pdfCol6
    )

    // Rows
    val detailRows = ArrayList<Array<String?>>()
    for (bmiInfo in list) {
        val rawWeight = if (activity.sharePref.isInitBmi()) {
            // Converts kilograms to pounds before rounding: a weight of 70 gives about 154.33
            // before roundToOneDecimal, while the metric branch shows the stored value unrounded.
            val floatVal = (bmiInfo.weight * 2.204623f)
            BloodSugarRanges.roundToOneDecimal(floatVal).toString()
        } else {
            bmiInfo.weight.toString()
        }

        // Whole feet come from height / 30.48 truncated by toInt(), and the remaining inches come
        // from BmiProvider.inchesRemainder, also truncated; for example, 175 cm gives 5 feet,
        // since 175 / 30.48 is about 5.74.
        val col3_height = if (activity.sharePref.isInitBmi()) {
            (bmiInfo.height / 30.48f).toInt().toString() + "'" + BmiProvider.inchesRemainder(bmiInfo.height).toInt() + "''"
        } else {
            bmiInfo.height.toString()
        }

        // The cell order must match the seven uiHeaders columns: date, BMI, weight, height, age,
        // gender, BMI type.
        val row = arrayOfNulls<String>(7)
        row[0] = AppUtils.formatTimeEnglish(bmiInfo.date, "HH:mm:ss dd-MM-yyyy")
        row[1] = BloodSugarRanges.roundToOneDecimal(bmiInfo.bmi).toString()
        row[2] = rawWeight
        row[3] = col3_height
        row[4] = bmiInfo.age.toString()
        // A gender with no entry in genderOptions throws NullPointerException at !!, which stops
        // the whole report.
        row[5] = activity.getString(BmiProvider.genderOptions[bmiInfo.gender]!!)
        // An age of 20 or above uses the adult classification and a younger age uses the child
        // one; the category id is passed to getString as a string resource id.
        row[6] = activity.getString(
            if (bmiInfo.age >= 20) BmiProvider.classifyAdultBmi(bmiInfo.bmi).id
            else BmiProvider.classifyChildBmi(bmiInfo.bmi).id
        )
        detailRows.add(row)
    }

    // Summary string avg
    val avgWeightStr = if (activity.sharePref.isInitBmi()) {
        BloodSugarRanges.roundToOneDecimal(avgWeight * 2.204623f).toString()
    } else {
        avgWeight.toString()
    }
    val avgHeightStr = if (activity.sharePref.isInitBmi()) {
        (avgHeight / 30.48f).toInt().toString() + "'" + BmiProvider.inchesRemainder(avgHeight).toInt() + "''"
    } else {
        avgHeight.toString()
    }

    val reportTitle = activity.getString(R.string.label_str68_weigth_bmi_report)
    val avgBmiStr = BloodSugarRanges.roundToOneDecimal(avgBmi)
    val summary = StringBuilder()
        .append(activity.getString(R.string.label_str68_average))
        .append(": ")
        .append(activity.getString(R.string.label_str68_title_height))
        .append(" : ")
        .append(avgHeightStr)
        .append(" ")
        .append(heightUnit)
        .append(", ")
        .append(activity.getString(R.string.label_str68_title_weight))
        .append(" : ")
        .append(avgWeightStr)
        .append(" ")
        .append(weightUnit)
        .append(", ")
        .append(activity.getString(R.string.label_str68_bmi))
        .append(" : ")
        .append(avgBmiStr)
        .toString()

    // The name is "BMI_" plus the current time in dd-MM-yyyy-HH-mm-ss form and a trailing space;
    // it travels inside ReportData and is not used as the cache file's name.
    val fileName = "BMI_" + AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss") + " "
    val reportData = ReportData(reportTitle, summary, uiHeaders, uiTotalRow, detailRows, fileName, "")

    // The cache file name is fixed, so every share overwrites the previous temp_share.tmp.
    val file = File(activity.cacheDir, "temp_share.tmp")
    val fos = FileOutputStream(file)
    val oos = ObjectOutputStream(fos)
    // writeObject needs ReportData and everything it holds to be Serializable, or it throws
    // NotSerializableException; close() flushes the stream so the file is complete before it is
    // handed on.
    oos.writeObject(reportData)
    oos.close()
    CoroutineLauncher.switchContext(
        IoDispatcher.dispatcher,
        ShowFilePreviewAction(file, activity, null)
    )
}
