/*
 * Inserts each pending reminder through the app repository only while the is_done_first_config
 * flag is unset. It never writes the flag, so reminders are inserted on every run until
 * MarkFirstConfigDoneCoroutine has run.
 */
package app.splash.coroutines

import app.prefs.SharedPrefStore
import app.reminder3.Reminder
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SeedFirstConfigCoroutine(
    private val viewModel: LaunchViewModel,
    private val pendingItems: List<Reminder>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appRepository = viewModel.appRepository

        // A missing key defaults to false, so a fresh install counts as not done.
        val isDone = (appRepository.sharePref as SharedPrefStore).prefs.getBoolean("is_done_first_config", false)

        if (!isDone) {
            // An empty list inserts nothing.
            pendingItems.forEach { reminderInfo ->
                appRepository.repository.insertReminder(reminderInfo)
            }
        }
    }
}
