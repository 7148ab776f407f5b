/*
 * Reads the reminder with id 1 from the repository and posts it to detailLiveData, falling back to
 * the default provider's blood sugar reminder when none is found.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel

class DelayedResultLoader(
    private val viewModel: SugarDetailViewModel,
) {

    suspend fun run() {
        val reminder = viewModel.remindRepository.getReminderById(1)
        if (reminder != null) {
            viewModel.detailLiveData.postValue(reminder)
        } else {
            viewModel.detailLiveData.postValue(viewModel.defaultReminderProvider.bloodSugarReminder)
        }
    }
}
