/*
 * Looks up a reminder by readingId and, when one exists, schedules it again on the main
 * dispatcher. The lookup runs in the caller's context; only the scheduling switches threads.
 * ReminderRefreshCoroutine exposes this as a suspend function of a scope.
 */
package heartrate.reminder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReminderManager.refreshReminder(readingId: Long) {
    val reminder = getReminderById(readingId)
    withContext(Dispatchers.Main) {
        // When no reminder is found, nothing is scheduled and no error is raised.
        reminder?.let {
            this@refreshReminder.scheduleReminder(it)
        }
    }
}

/**
 * refreshReminder as the coroutine body AlarmReceiver launches for a fired reminder.
 */
class ReminderRefreshCoroutine(
    private val manager: ReminderManager,
    private val readingId: Long,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and so is the constructor's continuation.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = manager.refreshReminder(readingId)
}
