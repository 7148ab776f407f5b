package app.bloodsugar.detail

import app.model.AppModel
import app.prefs.SharedPrefStore
import app.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the displayed list from the entries (with ads unless the user is VIP or
 * native ads are hidden) and publishes it on the main thread.
 */
suspend fun LoadBloodSugarEntriesCoroutine(fragment : SugarTrackerFragment, entries : List<AppModel>) {
    val tab = fragment.viewModel.order
    // This cast throws if sharePref is not a SharedPrefStore.
    val advertisement = (fragment.sharePref as SharedPrefStore)
    // True for VIP users or when native ads are hidden. It is passed unchanged to
    // buildListWithAds.
    val enableAds = advertisement.isVip() || advertisement.isHiddenNativeAds()

    // The list is built on the caller's dispatcher. Only publishing switches to Main.
    val data = SettingsViewModel.buildListWithAds(tab, entries, enableAds)

    withContext(Dispatchers.Main) {
        ListUpdateCoroutine(fragment, data, null).invokeSuspend(Unit)
    }
}
