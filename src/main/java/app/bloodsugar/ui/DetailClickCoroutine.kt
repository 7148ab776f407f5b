package app.bloodsugar.ui

import advice.AdviceIntentFactory
import app.bloodsugar.data.BloodSugarAnalyzer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugar

/**
 * Share button of the detail screen: the reading is written to a file on IO, then the share
 * dialog offers it.
 */
class DetailClickCoroutine(private val fragment: DetailBloodSugarFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sugar = fragment.viewModel.valueLiveData.value as BloodSugar? ?: return
        val repository = fragment.viewModel.sugarRepository as BloodSugarAnalyzer
        val file = withContext(Dispatchers.IO) { repository.buildSingleShareFile(sugar) }
        AdviceIntentFactory.createShareDialog(file.path).show(fragment.childFragmentManager, "ShareFileDialog")
    }
}
