/*
 * Builds the history rows from the given readings in the activity view model's current order. It
 * then passes them on the main thread to RefreshRecordsAction for this TrackerSugarFragment.
 */
package app.bloodsugar.ui

import app.base.model.AppModel
import app.history.HistoryListBuilder
import app.prefs.SharedPrefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryLoadCoroutine(
    private val owner: TrackerSugarFragment,
    private val items: List<AppModel>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val viewModel = owner.viewModel3
        val order = viewModel.currentOrder
        // True when the user is premium or ad-free; buildListWithAds takes it as its ad flag.
        val something = (owner.sharePref as SharedPrefStore).isPremium() ||
            (owner.sharePref as SharedPrefStore).isAdFree()
        val sugarWithAds =
            HistoryListBuilder.buildListWithAds(
                order,
                items,
                something
            )
        withContext(Dispatchers.Main) {
            RefreshRecordsAction(owner, sugarWithAds).invoke()
        }
    }

}
