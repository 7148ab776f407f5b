/*
 * Reloads the type of the selected range state on IO and posts to lowLiveData a copy of that state
 * holding the reloaded type.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditRangeViewModel.RefreshEditRange() {
    // With no selected state there is nothing to refresh.
    val selectedRangeState = lowLiveData.value as model.BloodSugarRangeState? ?: return

    val newRangeLoader: BloodSugarType? = withContext(Dispatchers.IO) {
        bloodSugarRepository.findRange(selectedRangeState.bloodSugarType)
    }
    // If the repository finds no matching type, the current state stays as it is.
    if (newRangeLoader == null)
        return

    // The copy keeps the rest of the selected state and swaps only bloodSugarType.
    lowLiveData.postValue(model.BloodSugarRangeState.copy(selectedRangeState, null, 0).apply { bloodSugarType = newRangeLoader })
}
