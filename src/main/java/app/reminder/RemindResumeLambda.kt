package app.reminder

import app.ui.AppFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * RemindFragment's resume work: the reminder opened last (reminderId) is read again and its edit
 * screen reopened, as AlarmEditLauncher does for AlarmActivity.
 */
class RemindResumeLambda(
    private val fragment: RemindFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form RemindFragment launches, with the (unused) continuation of a coroutine body. */
    constructor(fragment: RemindFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val reminder = withContext(Dispatchers.IO) {
            fragment.getRemindViewModel().getRemind(fragment.reminderId)
        }
        // The id is cleared only after the reminder has been read with it.
        fragment.reminderId = -1L
        fragment.editReminderLauncher.launch(AppFactory.reminderEditIntent(fragment.requireContext(), reminder.id))
    }
}
