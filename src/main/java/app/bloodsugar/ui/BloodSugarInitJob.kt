package app.bloodsugar.ui

import app.bloodsugar.model.AddRecordItem
import app.model.AppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugarType

/**
 * A type picked in the history screen's type list: the activity's view model takes it (all types
 * for the "all types" entry) and reloads the readings.
 */
class BloodSugarInitJob(private val item: AppModel?, private val fragment: BaseBloodSugarHistoryFragment<*>) {
    suspend fun invoke() {
        withContext(Dispatchers.Main) {
            val viewModel = fragment.typeViewModel
            if (item is BloodSugarType) {
                viewModel.setBloodSugarType(item)
            } else {
                // 8 is the stored code of "all types".
                fragment.getSharePref().setTypeBloodSugarSelected(8)
                viewModel.bloodSugarType = AddRecordItem
                viewModel.refreshChart()
            }
        }
    }
}
