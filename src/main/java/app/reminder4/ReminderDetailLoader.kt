package app.reminder4

import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderDetailViewModel

internal suspend fun loadReminderDetail(viewModel: ReminderDetailViewModel) {
    // The id must be stored under extra_reminder_id, or !! throws.
    viewModel.liveData.value =
        viewModel.remindRepository4.getReminder(viewModel.savedStateHandle["extra_reminder_id"]!!)
}
