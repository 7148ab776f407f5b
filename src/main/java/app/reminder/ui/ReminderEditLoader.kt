package app.reminder.ui

import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderEditLoader(
    private val activity: ReminderEditActivity
) {

    suspend fun load() {
        // The fetch runs in the caller's context, and only binding the reminder to the views
        // switches to main.
        val reminder = activity.viewModel.fetchRemind(activity.reminderId)
        withContext(Dispatchers.Main) {
            loadReminderBlock(activity, reminder)
        }
    }
}
