/*
 * Loads the record for bloodSugarId on the IO dispatcher, then fills the detail view model's
 * LiveData fields from the analyzer's classifications of that record. The IO work is wrapped in
 * withContext, but the LiveData fields are assigned with .value, which LiveData only permits on
 * the main thread, so run must be called from a main-thread coroutine. The summary load is started
 * in viewModelScope and not awaited.
 */
package app.bloodsugar.chart

import androidx.lifecycle.viewModelScope
import app.bloodsugar.data.BloodSugarAnalyzer
import app.bloodsugar.data.GetRecordByIdAction
import app.bloodsugar.data.GlucoseStatusLabelId
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveSugarReadingJob(
    private val viewModel: SugarDetailViewModel,
) {

    suspend fun run() {
        val sugarRepositoryImp = viewModel.sugarRepository as BloodSugarAnalyzer
        // The !! throws NullPointerException when no record exists for that id.
        val value = withContext(Dispatchers.IO) { sugarRepositoryImp.getRecordById(viewModel.bloodSugarId) }!!

        viewModel.dateLiveData.value = sugarRepositoryImp.getGlucoseStatusTextColor(value)
        viewModel.colorLiveData.value = sugarRepositoryImp.classifyLevel(value)
        viewModel.typeLiveData.value = withContext(Dispatchers.IO) { GlucoseStatusLabelId(sugarRepositoryImp, value).labelId() }
        viewModel.noteLiveData.value = sugarRepositoryImp.classifyType(value)

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs concurrently with the rest of this method, so run can return before the summary
            // is loaded.
            viewModel.LoadSugarSummary(value)
        }

        val glucoseType = sugarRepositoryImp.classifyType(value)
        val glucoseStatusBackgroundResId = sugarRepositoryImp.getLevelBackground(value, glucoseType, 0)
        viewModel.timeLiveData.value = glucoseStatusBackgroundResId
        // valueLiveData is assigned last, after every derived field has been set.
        viewModel.valueLiveData.value = value
    }
}
