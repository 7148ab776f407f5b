/*
 * Flips a heart-rate reminder on or off, stores and schedules it, and announces the change.
 * ApplyReminderCoroutine wraps that suspend body as a function object that takes a scope and a
 * continuation, so a launcher can run it. dataState is posted false first and true last, so
 * observers can treat the time in between as busy. A ReminderChangedEvent goes out on the bus from
 * d_2.getDefault() only after saving and scheduling are done.
 */
package app.heartrate.chart

import app.converter.ListConverter
import app.reminder3.Reminder
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime
import events.ReminderChangedEvent
import heartrate.reminder.ReminderManager
import java.util.Calendar
import zq.d_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun HeartRateDetailViewModel.applyReminder(reminder: Reminder) {
    dataState.postValue(false)

    // The flag is flipped before any other step, so every later step sees the new state. Only a
    // reminder that has just been switched on can take the insertion branch.
    reminder.isEnableReminder = !reminder.isEnableReminder

    if (reminder.isEnableReminder) {
        val existing = remindRepository.getReminderById(4L)
        if (existing == null) {
            // No reminder stored yet: insert the default one
            val created = remindRepository.settings.heartRateReminder
            remindRepository.insertReminder(created)
        }
    }

    // When getNextAlarmTime returns 0, the reminder is reset to never end. Every repeat time is
    // switched on, and both the start and end dates take the current time in milliseconds.
    if (ReminderManager.getNextAlarmTime(reminder) == 0L) {
        reminder.isNeverEndDate = true
        val repeatTimes = reminder.repeatTimes as List<RepeatTime>
        for (repeatTime in repeatTimes) {
            repeatTime.isRemind = true
        }
        // The reminder keeps its repeat times and dates as strings: the changes are written back.
        reminder.repeatTimesC = ListConverter.serialize(repeatTimes)
        val calendar = Calendar.getInstance()
        reminder.startDateC = calendar.timeInMillis.toString()
        reminder.endDateC = calendar.timeInMillis.toString()
    }

    remindRepository.saveReminder(reminder)
    remindRepository.scheduleReminder(reminder)

    dataState.postValue(true)
    d_2.getDefault().post(ReminderChangedEvent)
}

/** (HEART) The form the Java caller launches: runs [applyReminder] as a coroutine body. */
class ApplyReminderCoroutine(private val viewModel: HeartRateDetailViewModel, private val reminder: Reminder) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {

    /**
     * The extra continuation argument is accepted and then dropped.
     */
    constructor(viewModel: HeartRateDetailViewModel, reminder: Reminder, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, reminder)

    /**
     * Starts the body without a dispatcher and returns either its result or the suspension marker
     * to the caller. The scope argument is not used.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Unit = { viewModel.applyReminder(reminder) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
