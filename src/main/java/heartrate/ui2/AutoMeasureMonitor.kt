/*
 * Wraps a suspend check as a plain Function2 so a Java caller can launch it on a coroutine scope.
 * invoke starts monitor with the caller's continuation. monitor reads the fragment's measureState,
 * lastStateChangeTime and showingTutorial, may queue ReloadSuspend, and then always waits before
 * starting measurement collection.
 */
package heartrate.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope

internal class AutoMeasureMonitor(private val measureFragment: MeasureHeartRateFragment) :
    Function2<CoroutineScope, Continuation<*>, Any?> {

    /** The form the Java screen launches (CoroutineLauncher.launch). */
    constructor(measureFragment: MeasureHeartRateFragment, continuation: Continuation<*>?) : this(measureFragment)

    /**
     * Starts monitor without a dispatch hop and returns either its result or the suspension
     * marker, as the coroutine start protocol expects.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { monitor(scope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun monitor(scope: CoroutineScope) {
        // A scope with no Job counts as active; for example, a state that changed 5000 ms ago
        // gives 5000 < 6000, so no reload is queued.
        if ((scope.coroutineContext.get(Job)?.isActive ?: true) && measureFragment.measureState == 6 && System.currentTimeMillis() - measureFragment.lastStateChangeTime >= 6000 && !measureFragment.showingTutorial) {
            measureFragment.lifecycleScope.launchWhenStarted(
                ReloadSuspend(measureFragment, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // The one-second wait and the collection start run whether or not the reload was queued.
        delay(1000)
        measureFragment.startMeasurementCollection()
    }
}
