package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel
import model.BloodPressureRecord
import model.OrderRecord
import pressure.BloodPressureRepository
import app.util2.DateUtils

suspend fun DetailAnalysisViewModel.applyDetailFilter(order: OrderRecord) {
    val inProgress = _filterInProgress.value == true
    if (inProgress) return
    _filterInProgress.value = true

    filter = order
    // This works on a copy of the shared cache, so narrowing detailRecords never alters the cache.
    val cached = BloodPressureRepository.records.clone() as ArrayList<BloodPressureRecord>
    val afterRange = if (filter.rangeType == 1) {
        cached
    } else {
        cached.filter { record ->
            record.timestamp >= order.startTime && record.timestamp <= order.endTime
        }
    }
    detailRecords = afterRange as ArrayList<BloodPressureRecord>
    // dayPart 1 keeps AM only, 2 keeps PM only, and any other value keeps both.
    when (order.dayPart) {
        1 -> {
            val withoutPm = detailRecords.filter { DateUtils.isAm(it.timestamp) }
            detailRecords = withoutPm as ArrayList<BloodPressureRecord>
        }
        2 -> {
            val withoutAm = detailRecords.filter { !DateUtils.isAm(it.timestamp) }
            detailRecords = withoutAm as ArrayList<BloodPressureRecord>
        }
    }
    // A level of 0 means no constraint. The level filters combine, so a record must match every
    // nonzero one.
    if (order.firstLevel != 0) {
        val filtered = detailRecords.filter { it.firstLevel == order.firstLevel }
        detailRecords = filtered as ArrayList<BloodPressureRecord>
    }
    if (order.secondLevel != 0) {
        val filtered = detailRecords.filter { it.secondLevel == order.secondLevel }
        detailRecords = filtered as ArrayList<BloodPressureRecord>
    }
    if (order.thirdLevel != 0) {
        val filtered = detailRecords.filter { it.thirdLevel == order.thirdLevel }
        detailRecords = filtered as ArrayList<BloodPressureRecord>
    }

    // Only the levels and dayPart count as a change. A new date range alone leaves this false.
    filterChanged = order.secondLevel != previousFilter.secondLevel ||
        order.firstLevel != previousFilter.firstLevel ||
        order.thirdLevel != previousFilter.thirdLevel ||
        order.dayPart != previousFilter.dayPart
    _filterInProgress.value = false
}
