package app.ads.refresh

import app.data.HeartRateRecordWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class RefreshBannerAction(
    private val source: HeartRateRecordWrapper,
    private val repository: StressHomeFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java stress home launches. */
    constructor(source: HeartRateRecordWrapper, repository: StressHomeFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(source, repository)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The caller suspends until the record's report is exported (ExportStressReportAction) on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            (ExportStressReportAction(source, repository, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
