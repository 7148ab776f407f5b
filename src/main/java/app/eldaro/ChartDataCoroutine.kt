package app.eldaro

import androidx.core.content.ContextCompat
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pressure.PressureProvider
import chart.rangebar.RangeBarEntry
import records.BloodPressureRecord
import timeutil.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds one bar per record, running from diastolic up to systolic and coloured by pressure level.
 * A null list gives an empty chart.
 */
suspend fun chartDataCoroutine(
    data1DiastolicInfo: ArrayList<BloodPressureRecord>?,
    activity: EldaRoActivity,
) {
    val dataEntry: ArrayList<RangeBarEntry> = arrayListOf()
    val listLabelM: ArrayList<String> = arrayListOf()
    val listLabelY: ArrayList<String> = arrayListOf()
    val listMax: ArrayList<Int> = arrayListOf()
    val listColor: ArrayList<Int> = arrayListOf()
    data1DiastolicInfo?.forEachIndexed { index, data ->
        dataEntry.add(
            RangeBarEntry(
                index.toFloat(),
                data.diastolic.toFloat(),
                data.systolic.toFloat()
            )
        )
        // Only systolic is kept because it is each bar's top.
        listMax.add(data.systolic)
        listLabelM.add(AppUtils.formatTimeEnglish(data.getTime(), "dd-MM"))
        listLabelY.add(AppUtils.formatTimeEnglish(data.getTime(), "yyyy"))
        PressureProvider.levelOf(data).color.let {
            listColor.add(
                ContextCompat.getColor(activity, it)
            )
        }
    }
    // Groups equal labels in first-seen order, the day-month labels by run, so the same day of a
    // later year starts a group of its own. Rebuilding then keeps the first of each run and blanks
    // the repeats, e.g. "01-02","01-02","03-02" becomes "01-02","","03-02". Records must be
    // time-sorted so equal years are adjacent, or labels stop matching bar indices.
    val listMonthsMap = LinkedHashMap<String, MutableList<String>>()
    var run = 0
    listLabelM.forEachIndexed { i, month ->
        if (i > 0 && month != listLabelM[i - 1]) run++
        val listDays = listMonthsMap.getOrPut("$run|$month") { arrayListOf() }
        listDays.add(month)
    }
    val listYearMap = LinkedHashMap<String, MutableList<String>>()
    listLabelY.forEach { month ->
        val listDays = listYearMap.getOrPut(month) { arrayListOf() }
        listDays.add(month)
    }
    // The rebuilt lists again hold one label per record.
    listLabelM.clear()
    listLabelY.clear()
    listMonthsMap.keys.forEach { month ->
        listMonthsMap.get(month)?.forEachIndexed { index, name ->
            if (index == 0) {
                listLabelM.add(name)
            } else {
                listLabelM.add("")
            }
        }
    }
    listYearMap.keys.forEach { month ->
        listYearMap.get(month)?.forEachIndexed { index, name ->
            if (index == 0) {
                listLabelY.add(name)
            } else {
                listLabelY.add("")
            }
        }
    }
    // `maxOrNull` is null when there are no records, so the axis falls back to 180. Adding 30
    // gives headroom, e.g. a highest systolic of 150 gives an axis maximum of 180.
    val maxValue = listMax.maxOrNull()
    withContext(Dispatchers.Main) {
        // The years are passed as row labels and the day-month labels as column labels.
        rangeChartCoroutine(
            activity,
            (maxValue ?: 180) + 30,
            dataEntry,
            listLabelY,
            listLabelM,
            listColor
        )
    }
}

/**
 * The analysis screen's range chart build, as the coroutine its update step launches on IO (the
 * continuation is unused).
 */
class ChartDataCoroutine(
    private val records: ArrayList<BloodPressureRecord>?,
    private val activity: EldaRoActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(records: ArrayList<BloodPressureRecord>?, activity: EldaRoActivity, completion: Continuation<*>?) : this(records, activity)

    override suspend fun invoke(scope: CoroutineScope) = chartDataCoroutine(records, activity)
}
