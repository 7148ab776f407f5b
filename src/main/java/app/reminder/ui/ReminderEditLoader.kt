package app.reminder.ui

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderEditLoader(
    private val activity: ReminderEditActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ReminderEditActivity launches, with the (unused) continuation of a coroutine body. */
    constructor(activity: ReminderEditActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        // The fetch runs in the caller's context, and only binding the reminder to the views
        // switches to main.
        val reminder = activity.getViewModel().fetchRemind(activity.reminderId)
        withContext(Dispatchers.Main) {
            loadReminderBlock(activity, reminder)
        }
    }
}

/**
 * Shows the loaded reminder: it becomes the view model's reminder, which the screen renders.
 */
internal fun loadReminderBlock(activity: ReminderEditActivity, reminder: app.reminder3.Reminder) {
    activity.getViewModel().mutableReminder.value = reminder
}
