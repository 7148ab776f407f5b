package app.bmi.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Runs [BmiReportBuilder] on the IO dispatcher.
 */
internal class BmiReportStarter(val fragment: BmiHistoryFragment) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the Java click handlers launch (a coroutine body with its completion). */
    constructor(fragment: BmiHistoryFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { start() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Moves the whole build, including its file write, onto the IO dispatcher.
     */
    suspend fun start() {
        // Build summary, table rows and the serialized report
        withContext(Dispatchers.IO) {
            BmiReportBuilder(fragment).build()
        }
    }
}
