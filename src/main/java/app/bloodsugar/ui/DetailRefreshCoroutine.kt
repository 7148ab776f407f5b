package app.bloodsugar.ui

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailRefreshCoroutine(
    private val owner: DetailBloodSugarFragment,
) {

    suspend fun invoke() {
        val viewModel: SugarDetailViewModel = owner.viewModel
        val state = viewModel.valueLiveData.value
        // The record is deleted only when a value is present. The activity is finished on the
        // main thread either way.
        if (state != null) {
            viewModel.sugarRepository.deleteRecord(state as model.BloodSugar)
        }
        withContext(Dispatchers.Main) {
            owner.finishActivityCoroutine()
        }
    }
}
