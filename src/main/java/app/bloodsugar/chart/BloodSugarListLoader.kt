/*
 * Loads every record, sorts it newest first, keeps only the order's start-to-end window unless
 * rangeType is 1, and puts the result in sugarList, filtered to the selected record type.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.AddRecordItem
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugarType
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BloodSugarViewModel.BloodSugarListLoader() {
    val index = (sharePref as app.prefs.SharedPrefStore).sharedPreferences.getInt("type_blood_sugar_selected", 0)
    // The stored index picks the record type on IO. A null result becomes AddRecordItem, which
    // skips the type filter below.
    bloodSugarType = withContext(Dispatchers.IO) {
        (bloodSugarRepository as app.bloodsugar.data.BloodSugarAnalyzer).firstRecordType(index)
    } ?: AddRecordItem
    val ranges = bloodSugarRepository.loadRanges() as ArrayList<BloodSugar>

    ranges.sortByDescending { it.recordDate }
    val filtered = if (order.rangeType != 1) {
        // The window includes both of its end times.
        ranges.filter { it.recordDate in order.startTime..order.endTime }
    } else ranges

    if (bloodSugarType is AddRecordItem) sugarList.value = filtered
    else sugarList.value = filtered.filter { it.recordType == (bloodSugarType as BloodSugarType).id }
}
