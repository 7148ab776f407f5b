/*
 * Runs the fragment's BuildStressShareSuspend block on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package app.heartrate.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChart(viewModel: HeartRateDetailFragment) {
    withContext(Dispatchers.IO, BuildStressShareSuspend(viewModel, null) as suspend CoroutineScope.() -> Any?)
}
