package app.reminder.ui

import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import app.reminder3.AlarmReminder

class AlarmReminderLoader(
    val activity: AlarmActivity
) {

    /**
     * Looks up the reminder for the activity's current reminderId through its view model.
     */
    suspend fun load(): AlarmReminder {
        return activity.viewModel.getRemind(activity.reminderId)
    }
}
