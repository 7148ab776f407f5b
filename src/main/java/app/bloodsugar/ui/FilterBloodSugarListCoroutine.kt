package app.bloodsugar.ui

import app.viewmodel.SettingsViewModel
import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the record list in the view model's order, with ads left out for
 * VIP users or when native ads are hidden, and hands it to the list on the
 * main thread.
 */
suspend fun BloodSugarHistoryFragment.filterBloodSugarListCoroutine(records: List<BloodSugar>) {
    getViewModel()
    val order = getViewModel().order
    // Either VIP status or hidden native ads is enough to leave ads out.
    val hideAds = getSharePref().isVip() ||
            getSharePref().isHiddenNativeAds()

    val merged = SettingsViewModel.buildListWithAds(
        order, records, hideAds,
    )

    // The list is handed over on the main thread whatever dispatcher built it.
    withContext(Dispatchers.Main) {
        updateList(merged)
    }
}
