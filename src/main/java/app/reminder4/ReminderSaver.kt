package app.reminder4

import app.reminder3.Reminder
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveReminder(reminder: Reminder, viewModel: ReminderEditViewModel) {
    // Flips the enabled flag before the occurrences are counted and saved.
    reminder.isEnableReminder = !reminder.isEnableReminder
    val numberReminderOfLoop = viewModel.repository.getTimes(reminder)
    if (numberReminderOfLoop == 0L) {
        // No occurrences left: make the reminder open-ended starting today
        reminder.isNeverEndDate = true
        // Every repeat time is switched back on so the whole daily schedule fires again.
        for (repeatTime: RepeatTime in reminder.repeatTimes) {
            repeatTime.setRemind(true)
        }
        // Start and end both get today's date. Calendar.MONTH is zero-based, so March is stored as
        // 2.
        val today = Calendar.getInstance()
        reminder.startDate.year = today[Calendar.YEAR]
        reminder.startDate.month = today[Calendar.MONTH]
        reminder.startDate.day = today[Calendar.DATE]
        reminder.endDate.year = today[Calendar.YEAR]
        reminder.endDate.month = today[Calendar.MONTH]
        reminder.endDate.day = today[Calendar.DATE]
    }
    viewModel.repository.saveReminder(reminder)
    viewModel.repository.scheduleReminder(reminder)
    viewModel.repository.updateReminder(reminder)
    withContext(Dispatchers.Main) { }
}
