package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pressure.BloodPressureRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BloodPressureViewModel.storeRecords(onRecordsLoaded: () -> Unit) {
    // The shared cache is replaced before the main-thread callback runs, so the callback reads the
    // loaded records.
    BloodPressureRepository.refreshCache(repository.getBloodPressures())
    withContext(Dispatchers.Main) { onRecordsLoaded() }
}

/**
 * Fills the shared cache from the table, then runs onRecordsLoaded on the main thread: the
 * coroutine the tracker screen launches when the cache is empty (the continuation is unused).
 */
class StoreRecordsCoroutine(
    private val viewModel: BloodPressureViewModel,
    private val onRecordsLoaded: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BloodPressureViewModel, onRecordsLoaded: () -> Unit, completion: Continuation<*>?) : this(viewModel, onRecordsLoaded)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.storeRecords(onRecordsLoaded)
}
