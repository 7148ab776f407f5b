package app.bloodpressure.history

import app.bloodpressure.task.BuildItemsContinuation
import app.bloodpressure.task.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureListLoader(
    private val fragment: BloodPressureHistoryFragment,
    private val wrapBloods: List<BloodPressureRecord>
) {

    /**
     * Builds the items off the main thread, then hands them over on Main; withContext suspends
     * until the IO block returns, so newList is complete first.
     */
    suspend fun load() {
        val viewModel = fragment.getViewModel()

        // Heavy processing (build list) on background thread
        val newList = withContext(Dispatchers.IO) { BuildItemsContinuation(wrapBloods, viewModel)
        }

        // Continue on the main thread with the built list
        withContext(Dispatchers.Main) { ExceptionRecordingContinuation(fragment, newList) }
    }
}
