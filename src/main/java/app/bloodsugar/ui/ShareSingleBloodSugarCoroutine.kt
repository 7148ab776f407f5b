/*
 * Writes a share file for one reading on the IO dispatcher, then shows it through
 * ShowFileDialogCoroutine on the main dispatcher.
 */
package app.bloodsugar.ui

import app.bloodsugar.data.BloodSugarAnalyzer
import app.bloodsugar.model.WrapBloodSugar
import app.model.AppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareSingleBloodSugarCoroutine(
  private val wrapper: AppModel,
  private val fragment: SelectedSugarFragment
) {

  suspend operator fun invoke() {
    // The wrapper must be a WrapBloodSugar and the repository a BloodSugarAnalyzer, or these casts
    // throw before any file is built.
    val sugar = (wrapper as WrapBloodSugar).sugar
    val repository = fragment.viewModel.bloodSugarRepository as BloodSugarAnalyzer
    val file = withContext(Dispatchers.IO) {
      repository.buildSingleShareFile(sugar)
    }

    withContext(Dispatchers.Main) {
      ShowFileDialogCoroutine(file, fragment, null).invokeSuspend(Unit)
    }
  }
}
