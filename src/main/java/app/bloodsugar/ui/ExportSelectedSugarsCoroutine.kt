/*
 * Shares the readings the user has ticked. It keeps only the selected holders and builds a share
 * file from their sugars on the IO dispatcher. It then opens a share dialog on the fragment's
 * child fragment manager.
 */
package app.bloodsugar.ui

import app.dialog.file.ShareFileDialog
import app.util.AppUtils
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportSelectedSugarsCoroutine(
  private val fragment: SelectedSugarFragment
) {

  suspend operator fun invoke() {
    val viewModel = fragment.getSugarHistoryViewModel()
    val items = viewModel.sugars.value as List<model.BloodSugarAppModelHolder>?

    val file = items?.filter { it.isSelected }?.map { it.sugar }
      ?.takeIf { it.isNotEmpty() }
      ?.let { sugars ->
        withContext(Dispatchers.IO) {
          viewModel.sugarRepository.buildShareFile(sugars)
        }
      }

    // A null list or no ticked item reaches the error toast instead of the dialog.
    if (file != null) {
      advice.AdviceIntentFactory.createShareDialog(file.absolutePath)
        .show(fragment.childFragmentManager, null)
    } else {
      AppUtils.showToastResource(
        fragment,
        R.string.label_str68_something_went_wrong
      )
    }
  }
}
