/*
 * A suspend function object that fetches the reminder with reminderId from the view model's
 * repository and returns it untyped.
 */
package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import kotlinx.coroutines.CoroutineScope

class GetReminderLambda(
    private val reminderId: Long,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.repository.getReminderById(reminderId)
    }
}
