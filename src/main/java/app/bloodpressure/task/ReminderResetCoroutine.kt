package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import events.ReminderChangedEvent
import app.converter.ListConverter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import heartrate.reminder.ReminderManager
import app.reminder3.Reminder

suspend fun DetailHistoryModel.resetReminder(reminder: Reminder) {
    // The false and true posts bracket the save.
    savingState.postValue(false)
    reminder.isEnableReminder = !reminder.isEnableReminder
    // Only when enabling and no reminder with id 2 exists is the default reminder inserted.
    if (reminder.isEnableReminder && reminderManager.getReminderById(2L) == null) {
        val defaultReminder = reminderManager.settings.bloodPressureReminder
        reminderManager.insertReminder(defaultReminder)
    }
    // With no next alarm time, the reminder restarts today with no end date and every repeat time
    // on. Calendar.MONTH is zero-based.
    if (ReminderManager.getNextAlarmTime(reminder) == 0L) {
        reminder.isNeverEndDate = true
        reminder.repeatTimesC = ListConverter.serialize(reminder.repeatTimes.onEach { ped ->
            (ped as RepeatTime).isRemind = true
        })
        val calendar = Calendar.getInstance()
        // Start and end dates are stored as today's time in milliseconds.
        reminder.startDateC = calendar.timeInMillis.toString()
        reminder.endDateC = calendar.timeInMillis.toString()
    }
    // Saved before scheduling, and the change event is posted only after both.
    reminderManager.saveReminder(reminder)
    reminderManager.scheduleReminder(reminder)
    savingState.postValue(true)
    zq.d_2.getDefault().post(ReminderChangedEvent)
}

/**
 * The reminder card's switch on the record detail screen: the body of the coroutine the click
 * launches (the continuation is unused).
 */
class ReminderResetCoroutine(
    private val model: DetailHistoryModel,
    private val reminder: Reminder
) : suspend (CoroutineScope) -> Unit {
    constructor(model: DetailHistoryModel, reminder: Reminder, completion: Continuation<*>?) : this(model, reminder)

    override suspend fun invoke(scope: CoroutineScope) = model.resetReminder(reminder)
}
