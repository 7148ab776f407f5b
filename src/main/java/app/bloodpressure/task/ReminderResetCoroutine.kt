package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import dj.ReminderChangedEvent
import java.util.Calendar
import heartrate.reminder.ReminderManager
import app.reminder3.Reminder

suspend fun DetailHistoryModel.resetReminder(reminder: Reminder) {
    // The k(false) and k(true) calls bracket the save.
    savingState.k(false)
    reminder.isEnableReminder = !reminder.isEnableReminder
    // Only when enabling and no reminder with id 2 exists is the default reminder inserted.
    if (reminder.isEnableReminder && reminderManager.getReminderById(2L) == null) {
        val defaultReminder = reminderManager.settings.defaultReminder
        reminderManager.repository.insert(defaultReminder)
    }
    // With no next alarm time, the reminder restarts today with no end date and every repeat time
    // on. Calendar.MONTH is zero-based.
    if (ReminderManager.getNextAlarmTime(reminder) == 0L) {
        reminder.isNeverEndDate = true
        for (ped: RepeatTime in reminder.repeatTimes) {
            ped.isRemind = true
        }
        val calendar = Calendar.getInstance()
        reminder.startDate.year = calendar[Calendar.YEAR]
        reminder.startDate.month = calendar[Calendar.MONTH]
        reminder.startDate.day = calendar[Calendar.DAY_OF_MONTH]
        reminder.endDate.year = calendar[Calendar.YEAR]
        reminder.endDate.month = calendar[Calendar.MONTH]
        reminder.endDate.day = calendar[Calendar.DAY_OF_MONTH]
    }
    // Saved before scheduling, and the change event is posted only after both.
    reminderManager.saveReminder(reminder)
    reminderManager.scheduleReminder(reminder)
    savingState.k(true)
    zq.d_2.getDefault().post(ReminderChangedEvent)
}
