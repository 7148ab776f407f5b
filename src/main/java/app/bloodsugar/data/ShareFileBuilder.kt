/*
 * Builds a shareable report from a list of BloodSugar records and writes it to a cache file. The
 * user's age, gender and unit come from SharedPrefStore. Each record becomes one row of seven
 * strings in the same order as the localized header: time, value converted to the chosen unit and
 * rounded, state, age, gender and range description. The rows, the earliest-to-latest date span
 * and the average are packed into a ReportData. That object is written with Java serialization to
 * a fixed file, which is returned.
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

class ShareFileBuilder(
    val context: BloodSugarAnalyzer,
    val settings: List<BloodSugar>,
) {
    suspend fun build(): File {

        // An empty list is rejected here because times.min() and times.max() would throw on it,
        // and average() would give NaN.
        if (settings.isEmpty()) throw Exception("list blood sugar empty when create bunk file")

        // This shadows the constructor property. From here on, plain `context` is the inner
        // context used for strings and cacheDir, while `this.context` still means the
        // BloodSugarAnalyzer.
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

        // The cast throws ClassCastException if the analyzer's settings object is any other type.
        val sharedPrefStore = this.context.settings as SharedPrefStore

        val info = sharedPrefStore.getInfoBmi()
        val age = info.age
        // Only the gender codes 0 and 1 get their own labels; every other value, including
        // negative ones, shows the "other" label.
        val genderText = when (info.gender) {
            0 -> context.getString(R.string.label_str68_gender_male)
            1 -> context.getString(R.string.label_str68_gender_female)
            else -> context.getString(R.string.label_str68_gender_other)
        }
        val unit = if (sharedPrefStore.isUnitSugarMmol())
            context.getString(R.string.label_str68_mmol_l)
        else context.getString(R.string.label_str68_mg_per_dl)

        val tempList = ArrayList<Array<String>>()

        settings.forEach {
            val type = this.context.classifyType(it)
            val stateText = this.context.getStateLabel(it)
            val timeText = AppUtils.formatTimeEnglish(it.time, "HH:mm:ss dd-MM-yyyy")
            // The preference is re-read for each record. The flag passed to convertUnit (1 when
            // mmol is set, 0 otherwise) comes from the same setting that chose the unit column, so
            // values and unit label match.
            val recordUnit = sharedPrefStore.isUnitSugarMmol()
            val accurateSugar = BloodSugarRanges.convertUnit(it.value, if (recordUnit) 1 else 0)
            val content = arrayOf(
                timeText,
                BloodSugarRanges.roundToOneDecimal(accurateSugar).toString(),
                unit,
                stateText,
                age.toString(),
                genderText,
                this.context.describeRange(type)
            )
            tempList.add(content)
        }

        // min and max make the span independent of list order; records at times 300 and 100 still
        // give "from 100 to 300".
        val times = settings.map { it.time }
        val timeRange = context
            .getString(
                R.string.label_str68_format_from_to,
                AppUtils.formatDate(times.min()),
                AppUtils.formatDate(times.max())
            )

        // The average is taken over converted but unrounded values and rounded once at the end.
        // For example, 5.26 and 6.0 average to 5.63, which is reported as 5.6.
        val sugarDataList = settings.map {
            BloodSugarRanges.convertUnit(it.value, if (sharedPrefStore.isUnitSugarMmol()) 1 else 0)
        }
        val average = BloodSugarRanges.roundToOneDecimal(sugarDataList.average().toFloat())

        val report = ReportData(
            context.getString(R.string.label_str68_blood_sugar_report),
            context.getString(R.string.label_str68_average_value_2, average.toString()),
            header,
            header,
            tempList,
            "Sugar_${AppUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")}",
            timeRange
        )

        // The file name is fixed, so each build overwrites the previous file, and
        // SingleShareFileBuilder writes to the same path.
        val file = File(context.cacheDir, "temp_share.tmp")

        // writeObject needs ReportData and everything it holds to be Serializable; otherwise it
        // throws NotSerializableException.
        ObjectOutputStream(FileOutputStream(file)).apply {
            writeObject(report)
            close()
        }
        return file
    }
}
