package app.heartrate.chart

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel

suspend fun HeartRateDetailViewModel.loadLatestReading() {
    // This is the same id 4 that applyReminder checks; when no reminder has it, the default is
    // posted but not stored.
    val reminder = remindRepository.getReminderById(4L)
    if (reminder != null) {
        mutableDataState.postValue(reminder)
    } else {
        mutableDataState.postValue(defaultReminderProvider.defaultReminder)
    }
}
