package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditRangeViewModel.SaveEditRange() {

    // Posts null when there is nothing to save, so observers still get a result.
    val d = editRangeLiveData.value ?: let {
        saveLiveData.postValue(null)
        return
    }
    val bloodSugarEntity = d.sugarType.rangeValue
    val used = bloodSugarRepository.isSugarRangeInUse(bloodSugarEntity, 0)

    // An unused range is deleted rather than updated, and saveLiveData is not posted in that case.
    if (!used) {
        bloodSugarRepository.deleteRecordRangeTypeById(rangeTypeId)
    } else {
        d.sugarType.rangeValue = bloodSugarEntity
        withContext(Dispatchers.IO) { bloodSugarRepository.updateSugarRangeRecordType(d.sugarType) }
        saveLiveData.postValue(d)
    }
}
