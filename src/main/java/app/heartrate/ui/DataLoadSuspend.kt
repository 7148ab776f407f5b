package app.heartrate.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadData(viewModel: StressHistoryFragment) {
    // Runs StressReportCoroutine on Dispatchers.IO; the caller suspends until it finishes.
    withContext(Dispatchers.IO, StressReportCoroutine(viewModel, null))
}
