package app.reminder.ui

import app.reminder3.Reminder
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import reminderevents.ReminderDeleteEvent

/**
 * Delete on the edit screen: the reminder's alarm is cancelled and its row deleted off the main
 * thread, the reminder list is told (ReminderDeleteEvent), and the screen closes.
 */
class ReminderDeleteTask(
    private val activity: ReminderEditActivity,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        val reminder = viewModel.reminder.value as Reminder?
        if (reminder != null) {
            withContext(Dispatchers.IO) {
                viewModel.remindRepository.deleteReminder(reminder)
            }
            EventBus.getDefault().post(ReminderDeleteEvent())
        }
        activity.finish()
    }
}
