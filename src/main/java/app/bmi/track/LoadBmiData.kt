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

class LoadBmiData(private val viewModel: TrackViewBmiModel, private val dateRange: BmiOrder) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.wrapItems.clear()
        viewModel.historyItems.clear()
        viewModel.tempItems.clear()
        viewModel.selectedItems.clear()
        viewModel.sortedItems.clear()
        viewModel.filteredItems.clear()
        viewModel.adItems.clear()
        viewModel.visibleItems.clear()
        // The clone is a shallow copy, so filtering here leaves BmiUtils.records as it is while
        // sharing its BmiInfo objects.
        BmiUtils.setRecords((viewModel.bmiRepository as WeightBmiRepository).getWeightBmiList())
        val allRecords: ArrayList<BmiInfo> = BmiUtils.records.clone() as ArrayList<BmiInfo>
        Log.d("hehehe", "loadDataBmi: " + allRecords.size)
        val filteredRecords: ArrayList<BmiInfo> = if (!dateRange.isAll()) {
            val result = ArrayList<BmiInfo>()
            for (record in allRecords) {
                // Both bounds are inclusive, so records at exactly start or end are kept.
                if (record.time >= dateRange.start && record.time <= dateRange.end) {
                    result.add(record)
                }
            }
            result
        } else {
            allRecords
        }
        // With no records in range, an empty list is published and the method returns before any
        // chart is built, so every list stays cleared.
        if (filteredRecords.size == 0) {
            viewModel.orderTrigger.value = ArrayList()
            return
        }
        // Each pass adds one entry to all eight lists, so index i refers to the same record in
        // each of them.
        for (record in filteredRecords) {
            viewModel.wrapItems.add(record.bmi)
            viewModel.tempItems.add((viewModel.bmiRepository as WeightBmiRepository).getBmiColor(record))
            viewModel.historyItems.add(DateFormatter.formatTime(record.time, "dd-MM"))
            viewModel.selectedItems.add(DateFormatter.formatTime(record.time, "yyyy"))
            val weightValue = if ((viewModel.sharePref as SharedPrefStore).isInitBmi()) {
                // With isInitBmi() true the weight is scaled by 2.204623, for example 70 becomes
                // about 154.32.
                record.weight * 2.204623f
            } else {
                record.weight
            }
            viewModel.sortedItems.add(weightValue)
            viewModel.adItems.add((viewModel.bmiRepository as WeightBmiRepository).getBmiColor(record))
            viewModel.filteredItems.add(DateFormatter.formatTime(record.time, "dd-MM"))
            viewModel.visibleItems.add(DateFormatter.formatTime(record.time, "yyyy"))
        }
        // Only the first entry of each repeated label is kept; the others become blank
        val filteredItemGroups = viewModel.filteredItems.groupBy { it }
        // groupBy keeps labels in order of first appearance and puts equal labels together. For
        // example, "01-02","01-02","03-02" becomes "01-02","","03-02", and the size stays the
        // same.
        viewModel.filteredItems.clear()
        for ((_, value) in filteredItemGroups) {
            value.forEachIndexed { i: Int, item: String ->
                viewModel.filteredItems.add(if (i == 0) item else "")
            }
        }
        val visibleItemGroups = viewModel.visibleItems.groupBy { it }
        viewModel.visibleItems.clear()
        for ((_, value) in visibleItemGroups) {
            value.forEachIndexed { i: Int, item: String ->
                viewModel.visibleItems.add(if (i == 0) item else "")
            }
        }
        val historyItemGroups = viewModel.historyItems.groupBy { it }
        val selectedItemGroups = viewModel.selectedItems.groupBy { it }
        viewModel.historyItems.clear()
        viewModel.selectedItems.clear()
        for ((_, value) in historyItemGroups) {
            value.forEachIndexed { idx: Int, coAtt: String ->
                viewModel.historyItems.add(if (idx == 0) coAtt else "")
            }
        }
        for ((_, value) in selectedItemGroups) {
            value.forEachIndexed { idx: Int, coTag: String ->
                viewModel.selectedItems.add(if (idx == 0) coTag else "")
            }
        }
        viewModel.weekItems = BmiUtils.extractWeights(filteredRecords)
        viewModel.weightValues = BmiUtils.extractWeightValues(filteredRecords, (viewModel.sharePref as SharedPrefStore).isInitBmi())
        viewModel.dayItems = BmiUtils.extractBmis(filteredRecords)
        val rangeType = dateRange.rangeType
        // Range loading runs in its own coroutine and is not awaited, so it may finish after the
        // charts below.
        viewModel.viewModelScope.launch(Dispatchers.IO) { LoadBmiRange(viewModel, rangeType)(this) }
        viewModel.orderTrigger.value = filteredRecords
        // The chart is built on IO, and setValue runs after withContext returns to the caller's
        // dispatcher.
        viewModel.mutableBmis.setValue(withContext(Dispatchers.IO) { BmiChartBuilder(filteredRecords, viewModel.bmiRepository as WeightBmiRepository)(this) })
        val initBmi = (viewModel.sharePref as SharedPrefStore).isInitBmi()
        viewModel.mutableLoading.setValue(withContext(Dispatchers.IO) { WeightChartBuilder(filteredRecords, initBmi, viewModel.bmiRepository as WeightBmiRepository)(this) })
    }
}
