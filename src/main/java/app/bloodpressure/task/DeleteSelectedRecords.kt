/*
 * Removes blood-pressure readings from the visible history and passes each removed record to
 * repository.updateBloodPressure. A set pendingRecord takes priority: only that record is handled,
 * and the selection is ignored. Otherwise every wrapper marked selected is removed. Both paths
 * post the new list and then post _deleting as true. DeleteSelectedRecords and ViewModelTask are
 * two names for the same launchable call.
 */
package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.HeartRateRecordWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BloodPressureViewModel.deleteSelectedRecords() {
    val pending = pendingRecord
    if (pending != null) {
        // If recordWrappers holds no list, updated is null and null is posted as the visible list.
        val updated = recordWrappers.value?.let { list ->
            list.filterNot { it == pendingRecord }
        }
        _visibleRecords.postValue(updated)
        _deleting.postValue(true)
        // pendingRecord must be a HeartRateRecordWrapper, and its inner record is what gets passed
        // to the repository.
        repository.updateBloodPressure((pendingRecord!! as HeartRateRecordWrapper).record)
        // Clearing it here sends the next call down the selection path.
        pendingRecord = null
    } else {
        // When there is no wrapper list, this path returns without posting anything.
        val current = recordWrappers.value ?: return
        // Removals go into a copy, so the list held by recordWrappers is not changed in place.
        val items = ArrayList(current)
        val selected = items.filter { it.selected }
        // Each selected wrapper is removed by equality and passed to the repository one at a time,
        // in list order.
        for (item in selected) {
            items.remove(item)
            repository.updateBloodPressure(item.record)
        }
        _visibleRecords.postValue(items)
        _deleting.postValue(true)
        // Only the selection path sets selectionTrigger. It is assigned on Main after both posts
        // are queued.
        withContext(Dispatchers.Main) { selectionTrigger.value = true }
    }
}

/**
 * The history's delete as the coroutine its screens launch (the continuation is unused).
 */
class DeleteSelectedRecords(private val viewModel: BloodPressureViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BloodPressureViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteSelectedRecords()
}

/**
 * The select screen launches the same delete under this name.
 */
class ViewModelTask(private val viewModel: BloodPressureViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BloodPressureViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteSelectedRecords()
}
