package core

import app.reminder3.Reminder
import com.torvozo.bloodsugarpro.App
import heartrate.reminder.ReminderManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work of App, run once per process in the background: the reminder alarms are set again
 * (alarms do not survive a reboot or an app update), and reminders whose end date has passed are
 * switched off first.
 */
class StartupTask(private val app: App, completion: Continuation<*>?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reminderManager: ReminderManager = app.dataStateManager
        for (reminder in reminderManager.allReminders as ArrayList<Reminder>) {
            if (reminder.isEnableReminder && !reminder.isNeverEndDate && ReminderManager.getNextAlarmTime(reminder) == 0L) {
                reminder.isEnableReminder = false
            }
            reminderManager.scheduleReminder(reminder)
        }
    }
}
