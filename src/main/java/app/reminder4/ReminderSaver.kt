/*
 * Toggles a reminder's enabled flag and persists it through the repository by saving, scheduling
 * and updating it in that order.
 */
package app.reminder4

import app.reminder3.Reminder
import app.converter.ListConverter
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveReminder(reminder: Reminder, viewModel: ReminderEditViewModel) {
    // The flag is flipped before getTimes runs, so the count is taken on the toggled reminder.
    reminder.isEnableReminder = !reminder.isEnableReminder
    val numberReminderOfLoop = viewModel.repository.getTimes(reminder)
    // When the count is zero, the reminder is reset to repeat with no end.
    if (numberReminderOfLoop == 0L) {
        // No occurrences left: make the reminder open-ended starting today
        reminder.isNeverEndDate = true
        // onEach sets every repeat time's flag in place and returns the same list, which is then
        // serialized; any element that is not a RepeatTime throws ClassCastException.
        reminder.repeatTimesC = ListConverter.serialize(reminder.repeatTimes.onEach { (it as RepeatTime).isRemind = true })
        // Start and end both get today's date, stored as its time in milliseconds.
        val today = Calendar.getInstance()
        reminder.startDateC = today.timeInMillis.toString()
        reminder.endDateC = today.timeInMillis.toString()
    }
    viewModel.repository.saveReminder(reminder)
    viewModel.repository.scheduleReminder(reminder)
    viewModel.repository.updateReminder(reminder)
    withContext(Dispatchers.Main) { }
}

/**
 * saveReminder as the coroutine body SaveReminderAndClose launches.
 */
class ReminderSaver(
    private val reminder: Reminder,
    private val viewModel: ReminderEditViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveReminder(reminder, viewModel)
}
