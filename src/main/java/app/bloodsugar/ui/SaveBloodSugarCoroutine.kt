/*
 * Saves the reading held by the fragment's view model on the IO dispatcher. It then hands the
 * returned id to BloodSugarInputCheck on the main dispatcher.
 */
package app.bloodsugar.ui

import app.bloodsugar.chart.SaveReading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveBloodSugarCoroutine(
  private val fragment: AddBloodSugarFragment2
) {

  suspend operator fun invoke() {
    val viewModel = fragment.viewModel
    val id = withContext(Dispatchers.IO) {
      SaveReading(viewModel).invoke()
    }

    withContext(Dispatchers.Main) {
      BloodSugarInputCheck(id, fragment, null).invokeSuspend(Unit)
    }
  }
}
