/*
 * Runs block on a PausingDispatcher whose dispatch queue is handed to a LifecycleController,
 * together with lifecycle, min and the caller's Job.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

public suspend fun <T> CoroutineScope.whenStateCoroutine(lifecycle: Lifecycle, min: Lifecycle.State, block: suspend CoroutineScope.() -> T): T {
    val it = coroutineContext[Job]
    if (it != null) {
        val dispatcher = PausingDispatcher()
        val lifecycleController = LifecycleController(
            lifecycle,
            min,
            dispatcher.dispatchQueue,
            it
        )
        return try {
            withContext(dispatcher, block)
        } finally {
            // finish runs whether block returns or throws, so the controller is released whenever
            // block ends.
            lifecycleController.finish()
        }
    } else {
        throw IllegalStateException("when[State] methods should have a parent job".toString())
    }
}
