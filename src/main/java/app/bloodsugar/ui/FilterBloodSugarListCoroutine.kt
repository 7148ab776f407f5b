package app.bloodsugar.ui

import app.model.AppModel
import app.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.OrderRecord

/**
 * Builds the record list in the activity view model's order, with ads left out for
 * VIP users or when native ads are hidden, and hands it to the list on the
 * main thread.
 */
suspend fun BloodSugarHistoryFragment.filterBloodSugarListCoroutine(records: List<AppModel>) {
    val sortOrder = viewModel3.order ?: OrderRecord()
    // Either VIP status or hidden native ads is enough to leave ads out.
    val hideAds = getSharePref().isVip() ||
            getSharePref().isHiddenNativeAds()

    val merged = SettingsViewModel.buildListWithAds(
        sortOrder, records, hideAds,
    )

    // The list is handed over on the main thread whatever dispatcher built it.
    withContext(Dispatchers.Main) {
        updateList(merged)
    }
}
