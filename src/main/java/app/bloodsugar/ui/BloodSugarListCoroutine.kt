package app.bloodsugar.ui

import app.model.AppModel
import app.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.OrderRecord

/**
 * Builds the tracker's reading rows with their ad slots (none for VIP users or with native ads
 * hidden) and hands them to the screen's list on the main thread (the tracker has none, so
 * nothing is shown there).
 */
suspend fun TrackerSugarFragment.bloodSugarListCoroutine(records: List<AppModel>) {
    val hideAds = getPrefStore().isVip() || getPrefStore().isHiddenNativeAds()
    val rows = SettingsViewModel.buildListWithAds(getViewModel().order ?: OrderRecord(), records, hideAds)
    withContext(Dispatchers.Main) {
        historyAdapter?.setItems(rows.filterNotNull(), false)
    }
}
