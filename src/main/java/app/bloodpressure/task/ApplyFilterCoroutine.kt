package app.bloodpressure.task

import androidx.lifecycle.viewModelScope
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BloodPressureRecord
import model.OrderRecord
import pressure.BloodPressureRepository

suspend fun BloodPressureViewModel.applyFilter(order: OrderRecord) {
    // This is a re-entry guard. A call made while a filter is running returns without touching the
    // filter or the series.
    val inProgress = _filterInProgress.value == true
    if (inProgress) return
    _filterInProgress.value = true

    filter = order
    val all = repository.getBloodPressures()
    // Records are sorted by ascending timestamp, so every series and the chart run oldest first.
    all.sortBy { it.timestamp }
    // rangeType 1 keeps every record. Otherwise both range bounds are inclusive.
    val afterRange = if (order.rangeType == 1) {
        all
    } else {
        all.filter { record ->
            record.timestamp >= order.startTime && record.timestamp <= order.endTime
        }
    }
    filteredRecords = afterRange as ArrayList<BloodPressureRecord>
    diastolicSeries = BloodPressureRepository.diastolicValues(afterRange)
    systolicSeries = BloodPressureRepository.systolicValues(afterRange)
    pulseSeries = afterRange.mapTo(ArrayList()) { it.pulse }

    val columns = order.chartColumns
    // The chart is built concurrently on IO, and the stats below do not wait for it.
    viewModelScope.launch(Dispatchers.IO) { updateChart(columns) }
    genStats()
    recomputeOtherStats()
    withContext(Dispatchers.Main) { _filterInProgress.value = false }
}
