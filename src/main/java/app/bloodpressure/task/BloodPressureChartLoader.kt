/*
 * Turns the detail model's stored blood pressure history into range-bar chart data. load parses
 * the history JSON into records. For each record, in list order, it builds one bar, a day-month
 * label, a year string, a systolic value and a level color. It then blanks every repeat of a label
 * or year, so each distinct text shows once, at its first position. Finally it works out the
 * chart's top Y value from the highest systolic and hands everything to onResult on the main
 * thread, passing the years before the day-month labels.
 */
package app.bloodpressure.task

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel
import d1.ColorResolver
import app.permission.DateFormatter
import app.pressure.BloodPressureRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import chart.rangebar.RangeBarEntry
import uh.BloodPressureRecord
import y9.ListConverter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BloodPressureChartLoader(
    private val model: DetailHistoryModel,
    private val context: Context,
    private val onResult: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    // The form the detail screen launches: the body of a coroutine (the continuation is unused).
    constructor(
        model: DetailHistoryModel,
        context: Context,
        onResult: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit,
        completion: Continuation<*>?
    ) : this(model, context, onResult)

    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        val values = ArrayList<RangeBarEntry>()
        val labels = ArrayList<String>()
        val datas = ArrayList<String>()
        val systolics = ArrayList<Int>()
        val colors = ArrayList<Int>()

        val historyJson = model.historyJson.value

        // A null history and a JsonSyntaxException both end in an empty list, so the chart gets
        // empty lists and the default maxY.
        val historyPressures = if (historyJson != null) {
            val json = ListConverter.toJson(historyJson)
            try {
                Gson().fromJson<ArrayList<BloodPressureRecord?>>(
                    json,
                    object : TypeToken<ArrayList<BloodPressureRecord>>() {}.type
                )
            } catch (_: JsonSyntaxException) {
                null
            }
        } else {
            null
        } as ArrayList<BloodPressureRecord>? ?: ArrayList()

        var index = 0
        // Each bar's x is its position in the list (0, 1, 2, ...), and the bar spans from
        // diastolic up to systolic; the other four lists stay index-aligned with values.
        historyPressures.forEach { bloodPressure ->
            values.add(
                RangeBarEntry(
                    index++.toFloat(),
                    bloodPressure.diastolic.toFloat(),
                    bloodPressure.systolic.toFloat()
                )
            )

            systolics.add(bloodPressure.systolic)

            labels.add(DateFormatter.formatTime(bloodPressure.date, "dd-MM"))
            datas.add(DateFormatter.formatTime(bloodPressure.date, "yyyy"))

            val levelBloodPressure =
                BloodPressureRepository.levelOf(bloodPressure).color
            colors.add(ColorResolver.resolve(context, levelBloodPressure))
        }

        // Only the presence of a key matters: the pass below removes each key the first time it is
        // seen, so later repeats find nothing and become empty strings.
        val mapLabels = LinkedHashMap<String, MutableList<String>>()
        labels.forEach { label ->
            var list = mapLabels[label]
            if (list == null) {
                list = ArrayList()
                mapLabels[label] = list
            }
            list.add(label)
        }

        val mapDatas = LinkedHashMap<String, MutableList<String>>()
        datas.forEach { data ->
            var list = mapDatas[data]
            if (list == null) {
                list = ArrayList()
                mapDatas[data] = list
            }
            list.add(data)
        }

        // cap nhat lai data
        val sourceLabels = ArrayList(labels)
        val sourceDatas = ArrayList(datas)
        labels.clear()
        datas.clear()

        // Example: labels 01-03, 01-03, 02-03 become 01-03, "", 02-03; repeats are blanked even
        // when they are not adjacent.
        for (keyLabel in sourceLabels) {
            labels.add(if (mapLabels.remove(keyLabel) != null) keyLabel else "")
        }

        for (keyData in sourceDatas) {
            datas.add(if (mapDatas.remove(keyData) != null) keyData else "")
        }

        // Adds 30 of headroom above the highest systolic: systolics 120 and 145 give 175, and no
        // records give 210.
        val maxY = ((systolics.maxOrNull() ?: 180) + 30)
        withContext(Dispatchers.Main) {
            onResult(maxY, values, datas, labels, colors)
        }
    }
}
