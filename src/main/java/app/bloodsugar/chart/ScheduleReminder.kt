package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel
import events.RefreshHomeEvent
import java.util.Calendar
import app.reminder3.Reminder
import zq.d_2

suspend fun SugarDetailViewModel.ScheduleReminder(currentReminder: Reminder) {
    // Stays false while saving and becomes true once the reminder is saved and scheduled.
    reminderLiveData.postValue(false)
    currentReminder.isEnableReminder = !currentReminder.isEnableReminder

    if (currentReminder.isEnableReminder) {
        // Insert the default reminder when none is stored yet
        if (remindRepository.getReminderById(1L) == null) {
            remindRepository.insertReminder(remindRepository.defaultReminder(app.reminder3.ReminderType.BLOOD_SUGAR))
        }
    }

    // No next alarm time: remind on every repeat time, with start and end date set to today
    val alarmTime = heartrate.reminder.ReminderManager.getNextAlarmTime(currentReminder)
    // These today-based defaults apply whether the toggle just enabled or disabled the reminder.
    if (alarmTime == 0L) {
        currentReminder.isNeverEndDate = true
        currentReminder.repeatTimes.forEach { (it as com.torvozo.bloodsugarpro.reminder.model.RepeatTime).isRemind = true }
        // One Calendar instance gives both dates the same day. Calendar.MONTH is zero-based, so
        // January is 0.
        val c = Calendar.getInstance()
        currentReminder.startDate.apply {
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }
        currentReminder.endDate.apply {
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH)
            day = c.get(Calendar.DAY_OF_MONTH)
        }
    }

    //SAVE RECORD TO DB
    remindRepository.saveReminder(currentReminder)

    //schedule next reminder
    remindRepository.scheduleReminder(currentReminder)
    reminderLiveData.postValue(true)
    d_2.getDefault().post(RefreshHomeEvent)
}
