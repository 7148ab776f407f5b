package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugarType
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel
import filter.OrderRecord
import app.util2.DateUtils

suspend fun SugarDetailViewModel.FilterSugarHistory() {
    val records = sugarRepository.loadRanges() as ArrayList<BloodSugar>

    records.sortByDescending { it.recordDate }
    var source: List<BloodSugar> = records

    // Both bounds come from timeLiveData's recordDate, and the !! below throws if it holds null.
    val startTime = timeLiveData.value?.let { DateUtils.getTimeRange(it.recordDate).first }
    val endTime = timeLiveData.value?.let { DateUtils.getTimeRange(it.recordDate).second }
    val order = OrderRecord().apply {
        this.startDate = startTime!!
        this.endDate = endTime!!
    }
    // findByType is read from a fresh OrderRecord, so its default value decides whether filtering
    // runs.
    if (order.findByType != 1) {
        source = source.filter { it.recordDate in order.startDate..order.endDate }
    }

    // valueLiveData must hold a BloodSugarType, or this cast throws.
    deleteLiveData.value = source.filter {
        it.recordType == (valueLiveData.value as BloodSugarType).id
    }
}
