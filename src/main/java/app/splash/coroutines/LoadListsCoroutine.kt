package app.splash.coroutines

import app.bloodsugar.data.BloodSugarAnalyzer
import app.bloodsugar.data.SyncRangesAction
import app.bmi2.BmiUtils
import app.heartrate2.HeartRateRepository
import app.pressure.BloodPressureRepository
import app.stress.StressLevels
import bloodsugar.range.BloodSugarRanges
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel
import app.bloodsugar.chart.IndexedComparator
import `in`.n_2
import kotlinx.coroutines.withContext

/**
 * Loads every cached list at launch. Ranges are synced before loadRanges, so the sugar list is
 * built on synced ranges.
 */
class LoadListsCoroutine(private val viewModel: LaunchViewModel) {
    suspend operator fun invoke() {
        // The false call fills heart rate records; the true call fills stress records.
        HeartRateRepository.setRecords(viewModel.syncManager.fetchHeartRates(false))
        StressLevels.replaceRecords(viewModel.syncManager.fetchHeartRates(true))
        BloodPressureRepository.refreshCache(viewModel.bloodPressureRepository.getRecords())
        BmiUtils.setRecords(viewModel.weightBmiRepository.getWeightBmiList())

        // Throws ClassCastException if sugarRepository is not a BloodSugarAnalyzer.
        val bloodSugarRepository = viewModel.sugarRepository as BloodSugarAnalyzer
        val updatedRanges = withContext(ao.h0_2.b) {
            SyncRangesAction(bloodSugarRepository).invoke()
        }
        BloodSugarRanges.types = n_2.a0(updatedRanges, IndexedComparator(11))

        val loadedList = bloodSugarRepository.loadRanges()
        BloodSugarRanges.setSugarList(loadedList)

        // Runs only after setSugarList, saving the same list.
        withContext(fo.p_2.a) {
            LaunchSaveList(viewModel, loadedList).invoke()
        }
    }

}
