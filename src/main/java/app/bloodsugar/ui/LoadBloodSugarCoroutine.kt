package app.bloodsugar.ui

/**
 * Loads the blood-sugar data and then refreshes the view model state.
 */
suspend fun BloodSugarFragment.loadBloodSugarCoroutine() {
    // Sugar data is loaded before refreshAll, so the refresh sees the loaded records.
    getViewModel().loadSugarData()
    getViewModel().refreshAll()
}
