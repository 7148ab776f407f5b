package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel

suspend fun BloodSugarViewModel.LoadRecentSugars(loadMoreRecords: List<BloodSugar>) {

    val sugars = ArrayList<BloodSugar>()

    //LIMIT RECORDS TO LAST 5 RECORDS
    sugars.addAll(loadMoreRecords.takeLast(5))

    // Sorting comes after taking the last five, so the input order decides which five are kept.
    sugars.sortByDescending { it.recordDate }

    // Runs on a background dispatcher, so the chart data is posted (the tracker chart observes sugars).
    this.sugars.postValue((bloodSugarRepository as app.bloodsugar.data.BloodSugarAnalyzer).loadChartData(sugars))
}
