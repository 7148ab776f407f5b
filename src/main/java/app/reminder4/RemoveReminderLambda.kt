package app.reminder4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder3.Reminder

class RemoveReminderLambda(
    private val viewModel: ReminderBaseViewModel,
) : suspend (CoroutineScope) -> Reminder? {
    override suspend fun invoke(scope: CoroutineScope): Reminder? {
        // With no reminder, nothing is written. Otherwise the IO task completes before the
        // repository update.
        val currentReminder = viewModel.reminder.value as Reminder? ?: return null

        withContext(Dispatchers.IO, ReminderIoTask(viewModel))
        viewModel.remindRepository.updateReminder(currentReminder)

        // Return the current reminder
        return currentReminder
    }
}

/**
 * The edit screen's save: RemoveReminderLambda writes the edited reminder back; it, or null.
 */
suspend fun removeReminderTask(viewModel: ReminderBaseViewModel): Reminder? =
    kotlinx.coroutines.coroutineScope { RemoveReminderLambda(viewModel).invoke(this) }
