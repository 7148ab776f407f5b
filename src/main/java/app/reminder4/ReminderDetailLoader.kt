package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderDetailViewModel

internal suspend fun loadReminderDetail(viewModel: ReminderDetailViewModel) {
    // The id must be stored under extra_reminder_id, or !! throws. Posted, as this runs off the
    // main thread.
    viewModel.mutableReminder.postValue(
        viewModel.remindRepository4.getReminder(viewModel.savedStateHandle["extra_reminder_id"]!!))
}

/**
 * loadReminderDetail as the coroutine body ReminderDetailViewModel launches.
 */
class ReminderDetailLoader(
    private val viewModel: ReminderDetailViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadReminderDetail(viewModel)
}
