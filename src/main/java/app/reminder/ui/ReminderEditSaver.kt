/*
 * Handles Save on the reminder edit screen with the same checks as the add form: no time rows or
 * an invalid title show a toast and leave the screen open. Otherwise it passes the view model to
 * removeReminderTask on the IO dispatcher, reports a returned reminder's id with RESULT_OK and
 * closes the screen.
 */
package app.reminder.ui

import android.app.Activity
import android.content.Intent
import app.bloodsugar.detail.showToast
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder4.removeReminderTask

class ReminderEditSaver(
    private val activity: ReminderEditActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Save click launches, with the (unused) continuation of a coroutine body. */
    constructor(activity: ReminderEditActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()


    suspend fun save() {
        if (activity.timesAdapter.itemCount <= 0) {
            showToast(
                activity,
                R.string.at_least_one_time_frame
            )
            return
        }
        if (!activity.getViewModel().isTitleValid()) {
            showToast(
                activity,
                R.string.label_str68_title_not_valid
            )
            return
        }
        val reminder = withContext(Dispatchers.IO) {
            removeReminderTask(activity.getViewModel())
        }
        if (reminder != null) {
            // Queued before the finish call below, so the result is already set when the activity
            // closes.
            activity.runOnUiThread {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("extra_reminder_id", reminder.id)
                    }
                )
            }
        }
        // Runs even when no reminder comes back, which leaves the default cancelled result.
        activity.runOnUiThread {
            activity.finish()
        }
    }
}
