package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListEditRangeViewModel.LoadRangeById(rangeId: Int) {

    // The lookup runs on IO, and the result is assigned back on the calling context.
    rangeListLiveData.value = withContext(Dispatchers.IO) {
        bloodSugarRepository.findRangeById(rangeId)
    }
}
