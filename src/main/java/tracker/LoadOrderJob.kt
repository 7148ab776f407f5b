/*
 * Coroutine body that fetches heart-rate records, replaces the contents of the shared RecordCache
 * list with them, then calls the callback on the main thread. Because it is a Function2, Java code
 * can launch it with a continuation.
 */
package tracker

import cache.RecordCache
import callback.Callback
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the heart-rate records of the tracker into RecordCache, then tells [callback] (on the main
 * thread).
 */
class LoadOrderJob(private val viewModel: TrackerHomeViewModel, private val callback: Callback?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {

    constructor(viewModel: TrackerHomeViewModel, callback: Callback?, continuation: Continuation<*>?) : this(viewModel, callback)

    /**
     * Starts the suspend invoke() on the caller's thread without dispatching, and returns the
     * suspend marker if it pauses.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // The fetch runs before the clear, so a failing fetch leaves the cache as it was.
        val records = viewModel.heartRateRepository.fetchHeartRates(false)
        (RecordCache.records as MutableList<Any?>).clear()
        (RecordCache.records as MutableList<Any?>).addAll(records as Collection<Any?>)
        withContext(Dispatchers.Main) {
            callback?.onLoaded(viewModel)
        }
    }
}
