package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel

suspend fun BloodSugarViewModel.LoadRecentSugars(loadMoreRecords: List<BloodSugar>) {

    val sugars = ArrayList<BloodSugar>()

    //LIMIT RECORDS TO LAST 5 RECORDS
    // The list comes newest first (sugarList), so the latest five are its first five, and each
    // point's index is its reading's index in sugarList (selectItem).
    sugars.addAll(loadMoreRecords.take(5))

    sugars.sortByDescending { it.recordDate }

    // Runs on a background dispatcher, so the chart data is posted (the tracker chart observes sugars).
    this.sugars.postValue((bloodSugarRepository as app.bloodsugar.data.BloodSugarAnalyzer).loadChartData(sugars))
}
