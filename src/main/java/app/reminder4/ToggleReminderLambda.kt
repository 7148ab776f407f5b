package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import app.reminder3.Reminder

class ToggleReminderLambda(
    private val reminder: Reminder,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is flipped first so getNextAlarmTime sees the new state.
        reminder.isEnableReminder = !reminder.isEnableReminder

        val nextAlarmTime = viewModel.repository.getNextAlarmTime(reminder)

        // No upcoming alarm: restart the reminder from today without an end date
        if (nextAlarmTime == 0L) {
            reminder.isNeverEndDate = true
            reminder.getRepeatTimes().forEach { it.setRemind(true) }

            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based (January = 0) and is stored without adjustment.
            reminder.getStartDate().setYear(calendar.get(Calendar.YEAR))
            reminder.getStartDate().setMonth(calendar.get(Calendar.MONTH))
            reminder.getStartDate().setDay(calendar.get(Calendar.DATE))

            reminder.getEndDate().setYear(calendar.get(Calendar.YEAR))
            reminder.getEndDate().setMonth(calendar.get(Calendar.MONTH))
            reminder.getEndDate().setDay(calendar.get(Calendar.DATE))
        }

        // The reminder is stored before its alarm is scheduled.
        viewModel.repository.updateReminder(reminder)
        viewModel.repository.scheduleAlarm(reminder)
    }
}
