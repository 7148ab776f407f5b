package app.ads.refresh

import ao.h0_2
import app.data.HeartRateRecordWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RefreshBannerAction(
    private val source: HeartRateRecordWrapper,
    private val repository: StressHomeFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java stress home launches. */
    constructor(source: HeartRateRecordWrapper, repository: StressHomeFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(source, repository)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The caller suspends until the record's report is exported (ExportStressReportAction) on h0_2.b.
        withContext(h0_2.b) {
            (ExportStressReportAction(source, repository, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
