/*
 * Reloads the stored sugar data first, then refreshes every view-model output.
 */
package app.bloodsugar.detail

class BloodSugarRefreshCoroutine(private val owner: BloodSugarDetailFragment) {
    suspend fun execute() {
        owner.viewModel.loadSugarData()
        owner.viewModel.refreshAll()
    }
}
