/*
 * Builds the history list with ad entries inserted and hands it to the records adapter. The list
 * is assembled on whatever dispatcher runs the coroutine, and only setItems switches to Main. If
 * historyAdapter is null, nothing is shown.
 */
package app.bloodsugar.ui

import app.viewmodel.SettingsViewModel as AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChartDataCoroutine(private val fragment: BloodSugarRecordsFragment, private val records: List<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            // Touches the lazily created view model first.
            fragment.viewModel
            val selectedSugar = fragment.viewModel.order
            // Either flag counts as VIP for buildListWithAds.
            val isVip = fragment.getSharePref().isVip() || fragment.getSharePref().isShowTabTracker()

            val withAds = AppUtils.buildListWithAds(
                selectedSugar,
                records as List<app.model.AppModel>,
                isVip
            )

            withContext(Dispatchers.Main) { fragment.historyAdapter?.setItems(withAds as List<Any>, fragment.isSelectMode()) }
         }

}
