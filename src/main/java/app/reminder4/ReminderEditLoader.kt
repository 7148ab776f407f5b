package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel

internal suspend fun loadReminderEdit(viewModel: ReminderEditViewModel) {
    // The id must be stored under extra_reminder_id, or !! throws. Posted, as this runs off the
    // main thread.
    viewModel.mutableReminder.postValue(
        viewModel.repository.getReminder(viewModel.savedState["extra_reminder_id"]!!))
}
