package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import kotlinx.coroutines.CoroutineScope

class LoadReminderLiveDataLambda(
    private val reminderId: Long,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup result, null included, is passed to mutableSaveState without a cast.
        viewModel.mutableSaveState.k(viewModel.repository.getReminderById(reminderId))
    }
}
