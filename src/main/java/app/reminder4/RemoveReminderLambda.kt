package app.reminder4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder3.Reminder

class RemoveReminderLambda(
    private val viewModel: ReminderBaseViewModel,
) : suspend (CoroutineScope) -> Reminder? {
    override suspend fun invoke(scope: CoroutineScope): Reminder? {
        // If the state is null, nothing is written. Otherwise the IO task completes before the
        // repository update.
        val currentReminder = viewModel.state.d() as Reminder? ?: return null

        withContext(Dispatchers.IO, ReminderIoTask(viewModel))
        viewModel.repository.updateReminder(currentReminder)

        // Return the current reminder
        return currentReminder
    }
}
