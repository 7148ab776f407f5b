package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import kotlinx.coroutines.CoroutineScope

class LoadReminderLiveDataLambda(
    private val reminderId: Long,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the (unused) continuation of a coroutine body. */
    constructor(reminderId: Long, viewModel: RemindViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(reminderId, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup result, null included, updates that reminder's row in the list.
        viewModel.mutableReminders.postValue(viewModel.repository.getReminderById(reminderId))
    }
}
