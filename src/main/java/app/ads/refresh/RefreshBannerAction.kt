package app.ads.refresh

import ao.h0_2
import app.data.HeartRateRecordWrapper
import kotlinx.coroutines.withContext

class RefreshBannerAction(
    private val source: HeartRateRecordWrapper,
    private val repository: StressHomeFragment
) {
    suspend operator fun invoke() {
        // The caller suspends until refreshBanner finishes on h0_2.b.
        withContext(h0_2.b) {
            refreshBanner(source, repository)
        }
    }
}
