/*
 * Copies the given records, sorts the copy newest first, and builds chart data from it on IO, then
 * sets the chart data on editLiveData.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SugarDetailViewModel.LoadSugarListWithExtras(loadMore: List<BloodSugar>) {

    val sourceList: MutableList<BloodSugar> = ArrayList()
    // Sorting this copy leaves the caller's list in its original order.
    sourceList.addAll(loadMore)

    sourceList.sortByDescending { it.recordDate }
    editLiveData.value = withContext(Dispatchers.IO) { (sugarRepository as app.bloodsugar.data.BloodSugarAnalyzer).loadChartData(sourceList) }
}
