/*
 * Reloads every reading from the repository, sorts it by time and keeps the OrderRecord's date
 * range in filteredRecords. That result then fills the diastolic, systolic and pulse lists and the
 * selected record, and feeds the chart and stats updates. filteredRecords and the lists are set
 * before updateChart, genStats and recomputeOtherStats are called. ApplyFilterCoroutine wraps
 * applyFilter as a launchable suspend lambda.
 */
package app.bloodpressure.task

import androidx.lifecycle.viewModelScope
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BloodPressureRecord
import order.OrderRecord
import app.pressure.BloodPressureRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BloodPressureViewModel.applyFilter(order: OrderRecord) {
    val inProgress = _filterInProgress.value == true
    if (inProgress) return
    _filterInProgress.postValue(true)

    filter = order
    val all = repository.getBloodPressures()
    // The sort is in place and ascending, so lastOrNull below is the newest reading in range and
    // chart columns run from oldest to newest.
    all.sortBy { it.timestamp }
    // With rangeType 1 every reading is kept. Otherwise the bounds are inclusive at both ends.
    val afterRange = if (order.rangeType == 1) {
        all
    } else {
        all.filter { record ->
            record.timestamp >= order.startTime && record.timestamp <= order.endTime
        }
    }
    filteredRecords = afterRange as ArrayList<BloodPressureRecord>
    // Each list is cleared first, so a second run replaces its contents instead of appending to
    // them.
    diastolicList.apply { clear(); addAll(BloodPressureRepository.diastolicValues(filteredRecords)) }
    systolicList.apply { clear(); addAll(BloodPressureRepository.systolicValues(filteredRecords)) }
    pulseList.apply { clear(); addAll(filteredRecords.map { it.pulse }) }
    // The value card shows the latest reading of the range.
    selectedRecord.postValue(filteredRecords.lastOrNull())

    // The size is captured in a val, so the chart job gets this run's count even if
    // filteredRecords is later replaced.
    val columns = filteredRecords.size
    // The chart update is launched but not awaited: it runs on IO alongside the stats below, and
    // it may still be running after the flag clears.
    viewModelScope.launch(Dispatchers.IO) { updateChart(columns) }
    genStats()
    recomputeOtherStats()
    // The flag is set directly on Main rather than posted, so it is already false when this
    // function returns.
    withContext(Dispatchers.Main) { _filterInProgress.value = false }
}

/**
 * The tracker's filter run as the coroutine the activity and the view model launch (the
 * continuation is unused).
 */
class ApplyFilterCoroutine(
    private val viewModel: BloodPressureViewModel,
    private val order: OrderRecord
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BloodPressureViewModel, order: OrderRecord, completion: Continuation<*>?) : this(viewModel, order)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyFilter(order)
}
