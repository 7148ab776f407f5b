/*
 * Returns, as Any?, the repository's reminder for reminderId; LoadRemindersLambda runs it on the
 * IO dispatcher and casts the result.
 */
package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel
import kotlinx.coroutines.CoroutineScope

class LoadReminderLambda(
    private val reminderId: Long,
    private val viewModel: RemindViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.repository.getReminderById(reminderId)
    }
}
