/*
 * Looks up one reminder by id on the IO dispatcher, then, back in the caller's context, schedules
 * its alarm, appends it to the list in saveState and sets it on mutableRepeatTimes. A null lookup
 * skips all three steps.
 */
package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder3.Reminder

class LoadRemindersLambda(
    private val reminderId: Long,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the (unused) continuation of a coroutine body. */
    constructor(reminderId: Long, viewModel: RemindViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(reminderId, viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val reminder = withContext(Dispatchers.IO, LoadReminderLambda(reminderId, viewModel)) as Reminder?
        // Update reminder if loaded
        reminder?.let { reminder0 ->
            viewModel.repository.scheduleAlarm(reminder0)
            (viewModel.saveState.value as ArrayList<Reminder>?)?.apply {
                add(reminder0)
            }
            viewModel.mutableRepeatTimes.value = reminder0
        }
    }
}
