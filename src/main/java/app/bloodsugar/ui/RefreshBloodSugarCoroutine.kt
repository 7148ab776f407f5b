/*
 * Deletes the selected readings on the IO dispatcher. Only after that job returns does it ask the
 * fragment's view model to refresh everything.
 */
package app.bloodsugar.ui

import app.bloodsugar.chart.DeleteSelectedReadingsJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshBloodSugarCoroutine(
  private val fragment: SelectedSugarFragment
) {

  suspend operator fun invoke() {
    val viewModel = fragment.getSugarHistoryViewModel()

    withContext(Dispatchers.IO) {
      DeleteSelectedReadingsJob(viewModel).run()
    }

    fragment.viewModel.refreshAll()
  }
}
