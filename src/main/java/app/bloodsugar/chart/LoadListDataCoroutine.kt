/*
 * Loads every blood sugar type on the IO dispatcher, publishes them unsorted to dayListLiveData,
 * and stores an id-sorted copy in BloodSugarRanges.types, which loadSelectedType's fallback reads.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import app.bloodsugar.data.BloodSugarAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bloodsugar.range.BloodSugarRanges

internal suspend fun loadListData(viewModel: BloodSugarViewModel): Unit {
    val repository = viewModel.bloodSugarRepository as BloodSugarAnalyzer
    val items = withContext(Dispatchers.IO) { repository.getAllTypes() }
    viewModel.dayListLiveData.value = items
    BloodSugarRanges.types = items.sortedWith(compareBy { it.id })
}
