package app.heartrate.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadData(viewModel: StressHistoryFragment) {
    // Runs StressReportCoroutine on Dispatchers.IO; the caller suspends until it finishes.
    withContext(Dispatchers.IO, StressReportCoroutine(viewModel, null))
}

/** The form the history screen's share button launches: runs [loadData] (the continuation is unused). */
class DataLoadSuspend(private val fragment: StressHistoryFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: StressHistoryFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = loadData(fragment)
}
