/*
 * Fetches, through the alarm activity's view model, the reminder whose id is the activity's
 * current reminderId.
 */
package app.reminder.ui

import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import app.reminder3.Reminder as AlarmReminder

class AlarmReminderLoader(
    val activity: AlarmActivity
) {

    suspend fun load(): AlarmReminder {
        return activity.getViewModel().getRemind(activity.reminderId)
    }
}
