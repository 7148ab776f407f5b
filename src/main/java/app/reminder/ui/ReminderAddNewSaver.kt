/*
 * Saves the new-reminder form and closes the screen. save shows a toast and saves nothing when
 * there are no time rows or the title is invalid. Otherwise it runs saveReminderTask with isNew on
 * the IO dispatcher and, when that returns a reminder, passes its id back to the caller.
 */
package app.reminder.ui

import android.content.Intent
import app.bloodsugar.detail.showToast
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.reminder.activities.ReminderAddNewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder4.saveReminderTask

class ReminderAddNewSaver(
    private val activity: ReminderAddNewActivity,
    private val isNew: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ReminderAddNewActivity launches, with the (unused) continuation of a coroutine body. */
    constructor(activity: ReminderAddNewActivity, isNew: Boolean, continuation: kotlin.coroutines.Continuation<*>?) : this(activity, isNew)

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
            saveReminderTask(activity.getViewModel(), isNew)
        }
        if (reminder != null) {
            // -1 is Activity.RESULT_OK; when no reminder comes back, no result is set and the
            // caller sees the default cancelled result.
            activity.setResult(
                -1,
                Intent().apply {
                    putExtra("extra_reminder_id", reminder.id)
                }
            )
        }
        // The screen closes whether or not a reminder was saved.
        activity.runOnUiThread {
            activity.finish()
        }
    }
}
