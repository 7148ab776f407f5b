package m6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holder of coroutine builders under the name the shrunk sources use: m = launch (with the
 * Kotlin default-argument mask), r = withContext, d = dagger.hilt.internal.Preconditions.checkState.
 */
object b_2 {

    /** launch: bit 1 of mask takes the empty context, bit 2 the default start. */
    @JvmStatic
    fun m(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        val used = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        @Suppress("UNCHECKED_CAST")
        return scope.launch(used, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    /** withContext as the shrunk Java callers pass it: the continuation first. */
    @JvmStatic
    fun r(continuation: Continuation<*>, context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** withContext for Kotlin callers. */
    suspend fun r(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    @JvmStatic
    fun d(expression: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(expression, message)
    }

    /** j = the picture of a reminder (the reminder area's util.reminderIcon). */
    @JvmStatic
    fun j(reminder: app.reminder3.Reminder): Any = util.reminderIcon(reminder)
}
