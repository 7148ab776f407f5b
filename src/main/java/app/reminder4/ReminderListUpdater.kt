/*
 * Refreshes one reminder in the view model's held list after an edit: it finds the entry by id,
 * reloads it on the IO dispatcher, writes it back at the same index, reschedules it and posts it;
 * ReminderListUpdater's invoke just calls this.
 */
package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateReminderList(reminderId: Long, model: RemindViewModel) {
    // An id of -1 stands for no reminder, so the list is left unchanged.
    if (reminderId == -1L) {
        return
    }

    // Returns quietly when the list is unset or holds no entry with this id.
    val reminders = model.mutableSaveState.value ?: return
    val reminder = reminders.find {
        it.id == reminderId
    } ?: return

    val j = reminders.indexOf(reminder)

    // The `!!` throws if getRemind returns null for an id that the list still holds.
    reminders[j] = withContext(Dispatchers.IO) {
        model.getRemind(reminderId)
    }!!

    model.repository.scheduleReminder(reminders[j])
    model.mutableReminders.postValue(reminders[j])
}

/**
 * updateReminderList as the coroutine body AlarmActivity launches on an edit result.
 */
class ReminderListUpdater(
    private val reminderId: Long,
    private val model: RemindViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateReminderList(reminderId, model)
}
