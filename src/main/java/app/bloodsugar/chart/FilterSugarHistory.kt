package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugarType
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel
import order.OrderRecord
import app.util2.DateUtils

suspend fun SugarDetailViewModel.FilterSugarHistory() {
    val records = sugarRepository.loadRanges() as ArrayList<BloodSugar>

    records.sortByDescending { it.recordDate }
    var source: List<BloodSugar> = records

    // Both bounds come from valueLiveData's recordDate, and the !! below throws if it holds null.
    val startTime = valueLiveData.value?.let { DateUtils.monthRangeOf((it as BloodSugar).recordDate).first as Long }
    val endTime = valueLiveData.value?.let { DateUtils.monthRangeOf((it as BloodSugar).recordDate).second as Long }
    val order = OrderRecord().apply {
        this.startTime = startTime!!
        this.endTime = endTime!!
    }
    // findByType is read from a fresh OrderRecord, so its default value decides whether filtering
    // runs.
    if (order.rangeType != 1) {
        source = source.filter { it.recordDate in order.startTime..order.endTime }
    }

    // noteLiveData must hold a BloodSugarType, or this cast throws.
    deleteLiveData.value = source.filter {
        it.recordType == (noteLiveData.value as BloodSugarType).id
    }
}
