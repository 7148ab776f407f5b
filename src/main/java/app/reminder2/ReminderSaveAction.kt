/*
 * Validates a ReminderAddDialogFragment's form and saves it, and ReminderSaveAction wraps that
 * check-and-save as a coroutine body.
 */
package app.reminder2

import com.blood.sugar.diabetes.tracker.R
import extensions.showToastResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder4.saveReminder

/**
 * The checks run in order: an empty times list stops with a toast before the title is looked at.
 * The save runs on Dispatchers.IO, and onSaved then runs back in the caller's context only when
 * saveReminder returns non-null. A null result ends with no message.
 */
suspend fun CoroutineScope.reminderSaveAction(it: ReminderAddDialogFragment, isEdit: Boolean) {
    if (it.timesAdapter.itemCount <= 0) {
        it.showToastResource(R.string.at_least_one_time_frame)
        return
    }

    when {

        !it.viewModel.isTitleValid() -> {
            it.showToastResource(R.string.label_str68_title_not_valid)
        }

        else -> {
            val model = it.viewModel
            if (withContext(Dispatchers.IO) { model.saveReminder(isEdit) } != null)
                it.onSaved()
        }
    }
}

/**
 * reminderSaveAction as the coroutine body ReminderAddDialogFragment.saveReminder launches.
 */
class ReminderSaveAction(
    private val fragment: ReminderAddDialogFragment,
    private val isEdit: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.reminderSaveAction(fragment, isEdit)
}
