/*
 * Waits 500 ms and then calls BloodPressureHistoryFragment.showTutorial for the given fragment.
 */
package app.bloodpressure.history

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedRefreshTask(private val fragment: BloodPressureHistoryFragment) : suspend (CoroutineScope) -> Unit {

    // The form the history screen launches on resume (the continuation is unused).
    constructor(fragment: BloodPressureHistoryFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // If the wait is cancelled, the exception is caught here and the tutorial is skipped.
        try {
            delay(500)
        } catch (e: Exception) {
            return
        }
        // Any Exception thrown by showTutorial is caught here, so none of them reaches the
        // launching coroutine.
        try {
            BloodPressureHistoryFragment.showTutorial(fragment)
            return
        } catch (e: Exception) {
            return
        }
    }
}
