package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditRangeViewModel.SaveEditRange() {

    // Posts null when there is nothing to save, so observers still get a result.
    val d = lowLiveData.value as model.BloodSugarRangeState? ?: let {
        highLiveData.postValue(null)
        return
    }
    // The draft's limits (mg/dL) replace the type's row; the saved state goes to highRange.
    withContext(Dispatchers.IO) { bloodSugarRepository.updateSugarRangeRecordType(d.bloodSugarType) }
    highLiveData.postValue(d)
}
