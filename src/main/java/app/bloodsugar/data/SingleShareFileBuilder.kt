/*
 * Builds the same kind of shareable report as ShareFileBuilder, but for a single BloodSugar
 * record. The header, profile columns and unit handling match the list version, so both produce
 * one ReportData layout. Because there is only one row, the "average" line shows that record's own
 * rounded value, and the date span starts and ends on the record's date. The result is serialized
 * to the shared cache file.
 */
package app.bloodsugar.data

import com.blood.sugar.diabetes.tracker.R
import entity.BloodSugar
import app.prefs.SharedPrefStore
import app.model2.ReportData
import bloodsugar.range.BloodSugarRanges
import utils.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

class SingleShareFileBuilder(
     val context: BloodSugarAnalyzer,
     val bloodSugar: BloodSugar,
) {
    suspend fun build(): File {
        // This shadows the property. Plain `context` is now the inner context, while
        // `this.context` stays the BloodSugarAnalyzer used for classifying and labeling.
        val context = context.context
        val header = arrayOf(
            context.getString(R.string.label_str68_date),
            context.getString(R.string.label_str68_blood_sugar),
            context.getString(R.string.label_str68_title_unit),
            context.getString(R.string.label_str68_status),
            context.getString(R.string.label_str68_age),
            context.getString(R.string.label_str68_gender),
            context.getString(R.string.label_str68_blood_sugar_type)
        )

        // The cast fails with ClassCastException unless the analyzer's settings is a
        // SharedPrefStore.
        val settings = this.context.settings as SharedPrefStore

        val bmiInfo = settings.getInfoBmi()
        val age = bmiInfo.age
        val gender = bmiInfo.gender
        val genderText = when (gender) {
            0 -> context.getString(R.string.label_str68_gender_male)
            1 -> context.getString(R.string.label_str68_gender_female)
            else -> context.getString(R.string.label_str68_gender_other)
        }
        val unit = if (settings.isUnitSugarMmol())
            context.getString(R.string.label_str68_mmol_l)
        else context.getString(R.string.label_str68_mg_per_dl)

        val type = this.context.classifyType(bloodSugar)
        val stateText = this.context.getStateLabel(bloodSugar)
        val recordDate = AppUtils.formatTimeEnglish(bloodSugar.time, "HH:mm:ss dd-MM-yyyy")
        val value = bloodSugar.value
        // Despite its name, this holds the converted value, not a Boolean. The flag is 1 when the
        // mmol setting is on, matching the unit label chosen above.
        val isUnitCorrect = BloodSugarRanges.convertUnit(value, if (settings.isUnitSugarMmol()) 1 else 0)

        val content = arrayOf(
            recordDate,
            BloodSugarRanges.roundToOneDecimal(isUnitCorrect).toString(),
            unit,
            stateText,
            age.toString(),
            genderText,
            this.context.describeRange(type)
        )

        // With one record, the average text reuses the same rounded value shown in the row. A
        // reading of 5.26 appears as 5.3 in both places.
        val report = ReportData(
            context.getString(R.string.label_str68_blood_sugar_report),
            context.getString(R.string.label_str68_average_value_2, BloodSugarRanges.roundToOneDecimal(isUnitCorrect).toString()),
            header,
            header,
            arrayListOf(content),
            "Sugar_${AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")}",
            context.getString(
                R.string.label_str68_format_from_to,
                AppUtils.formatDate(bloodSugar.time),
                AppUtils.formatDate(bloodSugar.time)
            )
        )

        // This is the same path ShareFileBuilder uses, so whichever builder runs last decides the
        // file's contents.
        val file = File(context.cacheDir, "temp_share.tmp")

        ObjectOutputStream(FileOutputStream(file)).apply {
            writeObject(report)
            close()
        }
        return file
    }
}
