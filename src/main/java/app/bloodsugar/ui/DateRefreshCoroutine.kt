package app.bloodsugar.ui

/** A new period was picked in the history screen: the readings of that period are reloaded. */
class DateRefreshCoroutine(private val fragment: BaseBloodSugarHistoryFragment<*>) {
    fun invoke() {
        fragment.typeViewModel.refreshAll()
    }
}
