package app.bloodsugar.ui

import helpers.AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the display step switches to Main. The list is built on whatever dispatcher launched this.
 */
class LoadChartDataCoroutine(private val fragment: BloodSugarRecordsFragment, private val records: List<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            // Touches the lazily created view model first.
            fragment.viewModel
            val selectedSugar = fragment.viewModel.selectedSugar
            // Either flag is enough for the list to be built as VIP.
            val isVip = fragment.sharePref.isVip() || fragment.sharePref.isShowTabTracker()

            val withAds = AppUtils.buildListWithAds(
                selectedSugar,
                records,
                isVip
            )

            withContext(Dispatchers.Main, ShowRecordsCoroutine(fragment, withAds))
         }

}
