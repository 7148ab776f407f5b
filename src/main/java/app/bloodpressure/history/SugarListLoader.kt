package app.bloodpressure.history

import app.bloodpressure.task.BuildItemsContinuation
import app.bloodpressure.task.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SugarListLoader(
    private val fragment: BloodPressureSelectFragment,
    private val wrapBloods: List<*>
) : suspend (CoroutineScope) -> Unit {

    // The form the select screen's list observer launches (the continuation is unused).
    constructor(fragment: BloodPressureSelectFragment, wrapBloods: List<*>, completion: Continuation<*>?) : this(fragment, wrapBloods)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * withContext suspends until the IO block returns, so newItems is fully built before
     * UpdateHistoryAdapterJob runs on Main.
     */
    suspend fun load() {
        // Get ViewModel and perform heavy processing on background thread
        val filterPref = fragment.getViewModel()
        val newItems = withContext(Dispatchers.IO) { BuildItemsContinuation(wrapBloods, filterPref, null).invokeSuspend(Unit) as ArrayList<*> }

        // Hand the items over on the main thread
        withContext(Dispatchers.Main){

            UpdateHistoryAdapterJob(fragment, newItems, null).p(Unit)
        }
    }
}
