package heartrate.reminder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReminderManager.refreshReminder(readingId: Long) {
    val reminder = getReminderById(readingId)
    // Scheduling runs on the main thread and is skipped when no reminder has this id.
    withContext(Dispatchers.Main) {
        reminder?.let {
            this@refreshReminder.scheduleReminder(it)
        }
    }
}
