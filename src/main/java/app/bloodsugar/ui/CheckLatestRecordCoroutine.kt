package app.bloodsugar.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the entered reading on the IO dispatcher and, when the save
 * succeeded (result other than -1), runs the follow-up action.
 */
suspend fun AddBloodSugarFragment.checkLatestRecordCoroutine() {
    val vm = getViewModel3()
    val saved = withContext(Dispatchers.IO) {
        vm.saveBloodSugar()
    }
    // A result of -1 means the save failed, so the follow-up is skipped.
    if (saved != -1L) {
        runAction(SugarActionLambda(this, 1))
    }
}
