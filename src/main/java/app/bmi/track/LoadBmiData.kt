/*
 * Rebuilds the BMI tracking data for one order. It reads every stored weight/BMI record, keeps
 * those in the order's time range, and fills eight parallel view-model lists with one entry per
 * record. Repeated date labels are then blanked so each day-month or year shows once. Series, the
 * latest record and two charts are handed over with postValue, while unit summaries run in a
 * separate coroutine. invoke lets the class be launched as a coroutine body, and load does the
 * work.
 */
package app.bmi.track

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.bmi2.BmiUtils
import app.health.data.BmiChartBuilder
import app.health.data.WeightBmiRepository
import app.health.data.WeightChartBuilder
import app.permission.DateFormatter
import app.prefs.SharedPrefStore
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadBmiData(private val viewModel: TrackViewBmiModel, private val dateRange: BmiOrder) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form TrackViewBmiModel.loadBmisByOrder launches (a coroutine body with its completion). */
    constructor(viewModel: TrackViewBmiModel, dateRange: BmiOrder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, dateRange)

    /**
     * Wraps load in a suspend lambda and starts it on the given completion without dispatching. It
     * returns COROUTINE_SUSPENDED when load suspends, otherwise the body's result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load(scope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }


    suspend fun load(coroutineScope: CoroutineScope) {
        // All eight lists are emptied first, so a repeated load for another order does not append
        // to the previous entries.
        viewModel.wrapItems.clear()
        viewModel.historyItems.clear()
        viewModel.tempItems.clear()
        viewModel.selectedItems.clear()
        viewModel.sortedItems.clear()
        viewModel.filteredItems.clear()
        viewModel.adItems.clear()
        viewModel.visibleItems.clear()
        BmiUtils.setRecords((viewModel.bmiRepository as WeightBmiRepository).getWeightBmiList())
        // The shallow copy lets filtering build its own list while the record objects stay shared
        // with BmiUtils.records.
        val allRecords: ArrayList<BmiInfo> = BmiUtils.records.clone() as ArrayList<BmiInfo>
        Log.d("hehehe", "loadDataBmi: " + allRecords.size)
        // Type 1 keeps every record. Any other type keeps records whose time lies in start..end,
        // with both ends included.
        val filteredRecords: ArrayList<BmiInfo> = if (dateRange.type != 1) {
            val result = ArrayList<BmiInfo>()
            for (record in allRecords) {
                if (record.time >= dateRange.start && record.time <= dateRange.end) {
                    result.add(record)
                }
            }
            result
        } else {
            allRecords
        }
        // With no records the lists stay empty and an empty list is posted. The latest record and
        // the charts are not posted.
        if (filteredRecords.size == 0) {
            viewModel.orderTrigger.postValue(ArrayList<BmiInfo>())
            return
        }
        // Each record appends exactly one entry to each list, so index i refers to record i in all
        // of them.
        for (record in filteredRecords) {
            viewModel.wrapItems.add(record.bmi)
            viewModel.tempItems.add((viewModel.bmiRepository as WeightBmiRepository).getBmiColor(record))
            viewModel.historyItems.add(DateFormatter.formatTime(record.time, "dd-MM"))
            viewModel.selectedItems.add(DateFormatter.formatTime(record.time, "yyyy"))
            // When isInitBmi() is true the weight is scaled by 2.204623, so 70 gives about 154.32.
            // Otherwise the stored value is used.
            val weightValue = if ((viewModel.sharePref as SharedPrefStore).isInitBmi()) {
                record.weight * 2.204623f
            } else {
                record.weight
            }
            viewModel.sortedItems.add(weightValue)
            viewModel.adItems.add((viewModel.bmiRepository as WeightBmiRepository).getBmiColor(record))
            viewModel.filteredItems.add(DateFormatter.formatTime(record.time, "dd-MM"))
            viewModel.visibleItems.add(DateFormatter.formatTime(record.time, "yyyy"))
        }
        // Only the first entry of each run of equal labels is kept; the others become blank
        val filteredItemGroups = groupByRun(viewModel.filteredItems)
        // The groups keep the record order, one per run of equal labels. For example,
        // "01-02","01-02","03-02","01-02" (a year later) becomes "01-02","","03-02","01-02", and
        // each label stays at its record's index.
        viewModel.filteredItems.clear()
        for ((_, value) in filteredItemGroups) {
            value.forEachIndexed { i: Int, item: Any? ->
                viewModel.filteredItems.add(if (i == 0) item else "")
            }
        }
        // groupBy puts every equal year in one group, in order of first appearance, so 2023, 2023,
        // 2024 becomes 2023, blank, 2024.
        val visibleItemGroups = viewModel.visibleItems.groupBy { it }
        viewModel.visibleItems.clear()
        for ((_, value) in visibleItemGroups) {
            value.forEachIndexed { i: Int, item: Any? ->
                viewModel.visibleItems.add(if (i == 0) item else "")
            }
        }
        val historyItemGroups = groupByRun(viewModel.historyItems)
        val selectedItemGroups = viewModel.selectedItems.groupBy { it }
        viewModel.historyItems.clear()
        viewModel.selectedItems.clear()
        for ((_, value) in historyItemGroups) {
            value.forEachIndexed { idx: Int, coAtt: Any? ->
                viewModel.historyItems.add(if (idx == 0) coAtt else "")
            }
        }
        for ((_, value) in selectedItemGroups) {
            value.forEachIndexed { idx: Int, coTag: Any? ->
                viewModel.selectedItems.add(if (idx == 0) coTag else "")
            }
        }
        viewModel.weekItems = BmiUtils.extractWeights(filteredRecords)
        viewModel.monthItems = BmiUtils.extractWeightValues(filteredRecords, false)
        viewModel.dayItems = BmiUtils.extractBmis(filteredRecords)
        val rangeType = dateRange.rangeType
        // The period's summaries (in the order's unit) run in their own coroutine and are not
        // awaited, so they may finish after the charts below.
        viewModel.viewModelScope.launch(Dispatchers.IO) { UnitSwitcher(viewModel, dateRange.unit, null).p(Unit) }
        viewModel.orderTrigger.postValue(filteredRecords)
        // last() cannot fail here because the empty case returned above.
        viewModel.latestRecord.postValue(filteredRecords.last())
        // The chart is built on IO, and postValue hands it to the main thread.
        viewModel.mutableBmis.postValue(withContext(Dispatchers.IO) { BmiChartBuilder(filteredRecords, viewModel.bmiRepository as WeightBmiRepository, null).p(Unit) })
        // isInitBmi() is read again and passed to the weight chart builder.
        val initBmi = (viewModel.sharePref as SharedPrefStore).isInitBmi()
        viewModel.weightChart.postValue(withContext(Dispatchers.IO) { WeightChartBuilder(filteredRecords, initBmi, viewModel.bmiRepository as WeightBmiRepository, null).p(Unit) })
    }

    /**
     * Groups labels by run of equal neighbours, so a day-month that comes back in a later year
     * starts a new group.
     */
    private fun groupByRun(labels: List<Any?>): Map<Int, List<Any?>> {
        var run = 0
        // run rises by one whenever a label differs from the one before it, and the group key is
        // the updated run, so A, A, B, A get keys 0, 0, 1, 2.
        return labels.withIndex().groupBy({ (i, label) -> if (i > 0 && label != labels[i - 1]) run++; run }, { it.value })
    }
}
