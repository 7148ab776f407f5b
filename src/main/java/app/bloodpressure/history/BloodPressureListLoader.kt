package app.bloodpressure.history

import app.bloodpressure.task.BuildItemsContinuation
import app.bloodpressure.task.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BloodPressureListLoader(
    private val fragment: BloodPressureHistoryFragment,
    private val wrapBloods: List<*>
) : suspend (CoroutineScope) -> Unit {

    // The form the history's list observer launches (the continuation is unused).
    constructor(fragment: BloodPressureHistoryFragment, wrapBloods: List<*>, completion: Continuation<*>?) : this(fragment, wrapBloods)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Builds the items off the main thread, then hands them over on Main; withContext suspends
     * until the IO block returns, so newList is complete first.
     */
    suspend fun load() {
        val viewModel = fragment.getViewModel()

        // Heavy processing (build list) on background thread
        val newList = withContext(Dispatchers.IO) { BuildItemsContinuation(wrapBloods, viewModel, null).invokeSuspend(Unit) as ArrayList<*>
        }

        // Continue on the main thread with the built list
        withContext(Dispatchers.Main) { UpdateHistoryAdapter(fragment, newList, null).p(Unit) }
    }
}
