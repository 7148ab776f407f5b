/*
 * Adapts BmiHistoryReportBuilder to a (CoroutineScope, Continuation) function so Java code can
 * launch it as a coroutine body.
 */
package app.bmi.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

internal class BmiHistoryReportStarter(val fragment: SelectedBmiFragment) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the Java click handlers launch (a coroutine body with its completion). */
    constructor(fragment: SelectedBmiFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * Starts start() directly with the given completion and returns its result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { start() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Moves the whole build, including the file write, onto Dispatchers.IO.
     */
    suspend fun start() {
        withContext(Dispatchers.IO) {
            BmiHistoryReportBuilder(fragment).build()
        }
    }
}
