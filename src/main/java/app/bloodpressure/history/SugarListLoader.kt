package app.bloodpressure.history

import app.bloodpressure.task.BuildItemsContinuation
import app.bloodpressure.task.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SugarListLoader(
    private val fragment: BloodPressureSelectFragment,
    private val wrapBloods: List<BloodPressureRecord>
) {

    /**
     * withContext suspends until the IO block returns, so newItems is fully built before
     * UpdateHistoryAdapterJob runs on Main.
     */
    suspend fun load() {
        // Get ViewModel and perform heavy processing on background thread
        val filterPref = fragment.getViewModel()
        val newItems = withContext(Dispatchers.IO) { BuildItemsContinuation(wrapBloods, filterPref) }

        // Hand the items over on the main thread
        withContext(Dispatchers.Main){

            UpdateHistoryAdapterJob(fragment, newItems)
        }
    }
}
