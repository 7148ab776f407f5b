/*
 * Narrows the shared blood-pressure cache to the readings an OrderRecord selects and stores the
 * result in the view model's detailRecords. applyDetailFilter does the work, and
 * ApplyDetailFilterCoroutine wraps it as a suspend lambda over a CoroutineScope so a launcher can
 * start it. The filters run in a fixed order: date range, AM/PM, body position, arm and then tag,
 * each narrowing the previous result. A call that finds _filterInProgress already true returns at
 * once without touching any state.
 */
package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel
import model.BloodPressureRecord
import order.OrderRecord
import app.pressure.BloodPressureRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.DateUtils

suspend fun DetailAnalysisViewModel.applyDetailFilter(order: OrderRecord) {
    val inProgress = _filterInProgress.value == true
    if (inProgress) return
    _filterInProgress.postValue(true)

    filter = order
    // Filtering works on a shallow copy, so the repository's own list is never reordered or
    // shortened here.
    val cached = BloodPressureRepository.records.clone() as ArrayList<BloodPressureRecord>
    // filter was just set to order, so this tests order.rangeType. Bounds are inclusive: with
    // start 100 and end 200, readings at 100 and 200 are kept and one at 201 is dropped.
    val afterRange = if (filter.rangeType == 1) {
        cached
    } else {
        cached.filter { record ->
            record.timestamp >= order.startTime && record.timestamp <= order.endTime
        }
    }
    detailRecords = afterRange as ArrayList<BloodPressureRecord>
    // timeFilter 1 keeps AM only, 2 keeps PM only, and any other value keeps both.
    when (order.timeFilter) {
        1 -> {
            val withoutPm = detailRecords.filter { DateUtils.isAm(it.timestamp) }
            detailRecords = withoutPm as ArrayList<BloodPressureRecord>
        }
        2 -> {
            val withoutAm = detailRecords.filter { !DateUtils.isAm(it.timestamp) }
            detailRecords = withoutAm as ArrayList<BloodPressureRecord>
        }
    }
    // A value of 0 means no body-position filter, and any other value keeps only records with that
    // exact bodyPosition.
    if (order.bodyPosition != 0) {
        val filtered = detailRecords.filter { it.bodyPosition == order.bodyPosition }
        detailRecords = filtered as ArrayList<BloodPressureRecord>
    }
    // handFilter is compared with each record's arm, and 0 again means no filter.
    if (order.handFilter != 0) {
        val filtered = detailRecords.filter { it.arm == order.handFilter }
        detailRecords = filtered as ArrayList<BloodPressureRecord>
    }
    // tagIndex 0 keeps every tag.
    if (order.tagIndex != 0) {
        val filtered = detailRecords.filter { it.tag == order.tagIndex }
        detailRecords = filtered as ArrayList<BloodPressureRecord>
    }

    // Only the three filters and timeFilter count as a change. A new date range alone leaves this false.
    filterChanged = order.handFilter != previousFilter.handFilter ||
        order.bodyPosition != previousFilter.bodyPosition ||
        order.tagIndex != previousFilter.tagIndex ||
        order.timeFilter != previousFilter.timeFilter
    // The flag is cleared only after filterChanged is set, so it stays true for the whole run.
    _filterInProgress.postValue(false)
}

/**
 * The analysis screen's filter run as the coroutine its view model launches (the continuation is
 * unused).
 */
class ApplyDetailFilterCoroutine(
    private val viewModel: DetailAnalysisViewModel,
    private val order: OrderRecord
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DetailAnalysisViewModel, order: OrderRecord, completion: Continuation<*>?) : this(viewModel, order)

    /**
     * The scope is ignored, so the work runs in whatever context the launcher chose.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyDetailFilter(order)
}
