package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListEditRangeViewModel.LoadRangeById(rangeId: Int) {

    // The ranges of every type, printed in the unit rangeId (0 mg/dL, 1 mmol/L), are built on IO
    // and posted to highRange.
    highLiveData.postValue(withContext(Dispatchers.IO) {
        app.bloodsugar.data.RangeLabelBuilder(bloodSugarRepository as app.bloodsugar.data.BloodSugarAnalyzer, rangeId).build()
    })
}
