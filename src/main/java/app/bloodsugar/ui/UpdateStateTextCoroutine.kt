package app.bloodsugar.ui

/**
 * Updates the state label, its text colour and its background from the
 * current blood-sugar value of the view model.
 */
suspend fun AddBloodSugarFragment.updateStateTextCoroutine() {
    // With no current value the label keeps its old text, colour and background.
    val bloodSugar = (getViewModel3().bloodSugarLiveData.value ?: return) as model.BloodSugar
    val tvState = binding.wallMountedView.tvState
    val ctx = getContext()
    // A detached fragment gives a null label, which shows as empty text.
    val label = ctx?.getString(getViewModel3().getLevelLabel(bloodSugar)!!)
    tvState.setText(label)

    val tvText = binding.wallMountedView.tvState
    tvText.setTextColor(getViewModel3().getLevelColor(bloodSugar))
    binding.wallMountedView.tvState.setBackgroundResource(getViewModel3().getLevelStatus(bloodSugar))
}
