package app.heartrate.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope

/**
 * Runs every second while the stress measuring screen is started: after 6 s in the ready state,
 * with no tutorial up, it offers the stress information again (RefreshCoroutine); then it starts
 * the next check.
 */
internal class PeriodicCheckCoroutine(private val fragment: MeasureStressFragment) :
    Function2<CoroutineScope, Continuation<*>, Any?> {

    /** The form the Java screen launches (CoroutineLauncher.launch). */
    constructor(fragment: MeasureStressFragment, continuation: Continuation<*>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { runCheck(scope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun runCheck(scope: CoroutineScope) {
        if ((scope.coroutineContext[Job]?.isActive ?: true) && fragment.measureState == 6 &&
            System.currentTimeMillis() - fragment.lastStopTime >= 6000 && !fragment.showingTutorial
        ) {
            fragment.lifecycleScope.launchWhenStarted(
                RefreshCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
            )
        }
        delay(1000)
        fragment.startPeriodicCheck()
    }
}
