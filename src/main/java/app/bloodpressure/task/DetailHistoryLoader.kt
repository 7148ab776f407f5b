package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel

class DetailHistoryLoader(
    private val model: DetailHistoryModel
) {

    suspend fun load() {
        val reminder = model.reminderManager.getReminderById(2L)
        // When no reminder is stored under this id, the model's default reminder is shown instead.
        if (reminder != null) {
            model.liveReminder.value = reminder
        } else {
            model.liveReminder.value = model.defaults.reminder
        }
    }
}
