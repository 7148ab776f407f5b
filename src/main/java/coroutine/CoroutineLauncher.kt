package coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holder of coroutine builders under the name the shrunk sources use: launch = launch (with the
 * Kotlin default-argument mask), switchContext = withContext, checkState = dagger.hilt.internal.Preconditions.checkState.
 */
object CoroutineLauncher {

    /** launch: bit 1 of mask takes the empty context, bit 2 the default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        val used = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        @Suppress("UNCHECKED_CAST")
        return scope.launch(used, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** switchContext for a coroutine body written as a class (a SuspendLambda implementing Function2). */
    @JvmName("switchContextBody")
    suspend fun switchContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(expression, message)
    }
}
