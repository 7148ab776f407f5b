/*
 * Loads the reminder for the alarm activity's current reminderId on the IO dispatcher, then opens
 * the reminder edit screen for that reminder through the activity's result launcher.
 */
package app.reminder.ui

import app.ui.AppFactory
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmEditLauncher(
    private val activity: AlarmActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form AlarmActivity launches, with the (unused) continuation of a coroutine body. */
    constructor(activity: AlarmActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()


    suspend fun launch() {
        val reminder = withContext(Dispatchers.IO) {
            AlarmReminderLoader(activity).load()
        }
        // Cleared only after the load, because AlarmReminderLoader reads reminderId; clearing it
        // first would fetch by -1.
        activity.reminderId = -1L
        activity.editReminderResultLauncher.launch(
            AppFactory.reminderEditIntent(
                activity,
                reminder.id
            )
        )
    }
}
