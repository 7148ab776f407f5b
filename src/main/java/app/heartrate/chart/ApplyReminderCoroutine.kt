package app.heartrate.chart

import app.reminder3.Reminder
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import events.ReminderChangedEvent
import java.util.Calendar
import zq.d_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun HeartRateDetailViewModel.applyReminder(reminder: Reminder) {
    // dataState stays false until the reminder is saved and scheduled, then becomes true.
    dataState.postValue(false)

    reminder.isEnableReminder = !reminder.isEnableReminder

    if (reminder.isEnableReminder) {
        // When enabling, a default reminder is inserted if none exists with id 4; the toggled
        // reminder is saved below in any case.
        val existing = remindRepository.getReminderById(4L)
        if (existing == null) {
            // No reminder stored yet: insert the default one
            val created = remindRepository.settings.defaultReminder
            remindRepository.reminderDao.insert(created)
        }
    }

    // A next alarm time of 0 resets the reminder: it never ends, every repeat time is on, and
    // start and end are set to today.
    if (remindRepository.getNextAlarmTime(reminder) == 0L) {
        reminder.isNeverEndDate = true
        for (repeatTime in reminder.repeatTimes as List<RepeatTime>) {
            repeatTime.isRemind = true
        }
        val calendar = Calendar.getInstance()
        reminder.startDate.setYear(calendar.get(Calendar.YEAR))
        reminder.startDate.setMonth(calendar.get(Calendar.MONTH))
        reminder.startDate.setDay(calendar.get(Calendar.DAY_OF_MONTH))
        reminder.endDate.setYear(calendar.get(Calendar.YEAR))
        reminder.endDate.setMonth(calendar.get(Calendar.MONTH))
        reminder.endDate.setDay(calendar.get(Calendar.DAY_OF_MONTH))
    }

    remindRepository.saveReminder(reminder)
    remindRepository.scheduleReminder(reminder)

    dataState.postValue(true)
    // ReminderChangedEvent goes out only after the save and scheduling above have finished.
    d_2.getDefault().post(ReminderChangedEvent)
}

/** (HEART) The form the Java caller launches: runs [applyReminder] as a coroutine body. */
class ApplyReminderCoroutine(private val viewModel: HeartRateDetailViewModel, private val reminder: Reminder) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {

    constructor(viewModel: HeartRateDetailViewModel, reminder: Reminder, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, reminder)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Unit = { viewModel.applyReminder(reminder) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
