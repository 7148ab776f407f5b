package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holder of coroutine builders and Hilt's state check under the name the shrunk sources use:
 * launch/launchTask = launch (with the Kotlin default-argument mask), withContext = withContext,
 * checkState/checkArgument/check/require = dagger.hilt.internal.Preconditions.checkState.
 */
object CoroutineLauncher {

    /** launch: bit 1 of mask takes the empty context, bit 2 the default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        val used = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        @Suppress("UNCHECKED_CAST")
        return scope.launch(used, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, block, mask)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(expression, message)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) = checkState(expression, message)

    @JvmStatic
    fun check(expression: Boolean, message: String) = checkState(expression, message)

    @JvmStatic
    fun require(expression: Boolean, message: String) = checkState(expression, message)

    /** Reminder helpers (the reminder area's): next alarm millis (0 = none), its text, its picture. */
    @JvmStatic
    fun nextAlarmTime(reminder: app.reminder3.Reminder): Long = scheduling.CoroutineLauncher.computeNextAlarmTime(reminder)

    @JvmStatic
    fun nextTimeText(context: android.content.Context, reminder: app.reminder3.Reminder): String =
        scheduling.CoroutineLauncher.nextTimeText(context, reminder)

    @JvmStatic
    fun reminderImage(reminder: app.reminder3.Reminder): Any = util.reminderIcon(reminder)
}
