package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import app.reminder3.Reminder
import app.converter.ListConverter
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import heartrate.reminder.ReminderManager

class ToggleReminderLambda(
    private val reminder: Reminder,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the (unused) continuation of a coroutine body. */
    constructor(reminder: Reminder, viewModel: RemindViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(reminder, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is flipped first so getNextAlarmTime sees the new state.
        reminder.isEnableReminder = !reminder.isEnableReminder

        val nextAlarmTime = ReminderManager.getNextAlarmTime(reminder)

        // No upcoming alarm: restart the reminder from today without an end date
        if (nextAlarmTime == 0L) {
            reminder.isNeverEndDate = true
            reminder.repeatTimesC = ListConverter.serialize(reminder.getRepeatTimes().onEach { (it as RepeatTime).isRemind = true })

            val calendar = Calendar.getInstance()
            // Start and end are both stored as today's time in milliseconds.
            reminder.startDateC = calendar.timeInMillis.toString()

            reminder.endDateC = calendar.timeInMillis.toString()
        }

        // The reminder is stored before its alarm is scheduled.
        viewModel.repository.updateReminder(reminder)
        viewModel.repository.scheduleAlarm(reminder)
    }
}
