/*
 * Redraws only the level label, text color and background on the add screen from the reading in
 * bloodSugarLiveData, and leaves the view unchanged when there is no reading.
 */
package app.bloodsugar.ui

class TagStateCoroutine(
    private val fragment: AddBloodSugarFragment2,
) {

    suspend fun invoke() {

        val state = fragment.viewModel5.bloodSugarLiveData.value as model.BloodSugar? ?: return
        val stateView = fragment.binding.wallMountedView.tvState

        stateView.text = fragment.context?.getString(
            fragment.viewModel5.getLevelLabel(
                state
            )
        )
        fragment.binding.wallMountedView.tvState.setTextColor(fragment.viewModel5.getLevelColor(state))
        fragment.binding.wallMountedView.tvState.setBackgroundResource(fragment.viewModel5.getLevelStatus(state))


    }
}
