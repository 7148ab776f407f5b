package app.bloodsugar.ui



/**
 * Loads the blood-sugar data and then refreshes the view model state.
 */
suspend fun TrackerSugarFragment.loadBloodSugarCoroutine() {
    val vm = getViewModel()
    // Sugar data is loaded before refreshAll, so the refresh sees the loaded records.
    vm.loadSugarData()
    vm.refreshAll()
}
