package app.bloodsugar.ui

import app.bloodsugar.chart.SaveReading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the edited reading on the IO dispatcher and, when the save
 * succeeded (result other than -1), shows the reading's detail screen.
 */
suspend fun AddBloodSugarFragment.checkLatestRecordCoroutine() {
    val vm = getViewModel3()
    val saved = withContext(Dispatchers.IO) {
        SaveReading(vm).invoke()
    }
    // A result of -1 means the save failed, so the follow-up is skipped.
    if (saved != -1L) {
        withBaseActivity(ActivityResultAction(this, saved, 0))
    }
}
