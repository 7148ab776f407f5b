/*
 * Fills shared in-memory holders at launch: heart rate, stress, blood pressure and weight/BMI
 * records are copied in, then the blood sugar ranges are synced on the IO dispatcher. The synced
 * types are sorted and stored, and only after that is the range list loaded and stored.
 */
package app.splash.coroutines

import app.bloodsugar.data.BloodSugarAnalyzer
import app.bloodsugar.data.SyncRangesAction
import app.bmi2.BmiUtils
import app.heartrate2.HeartRateRepository
import app.pressure.BloodPressureRepository
import app.stress.StressLevels
import bloodsugar.range.BloodSugarRanges
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel
import app.bloodsugar.chart.SortComparator
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import model.BloodSugarType

class LoadListsCoroutine(private val viewModel: LaunchViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same fetch is called twice. The false result feeds the heart rate holder and the
        // true result feeds the stress holder.
        HeartRateRepository.setRecords(viewModel.syncManager.fetchHeartRates(false) as List<*>)
        StressLevels.replaceRecords(viewModel.syncManager.fetchHeartRates(true) as List<*>)
        BloodPressureRepository.refreshCache(viewModel.bloodPressureRepository.bloodPressures)
        BmiUtils.setRecords(viewModel.weightBmiRepository.getWeightBmiList())

        val bloodSugarRepository = viewModel.sugarRepository as BloodSugarAnalyzer
        // withContext suspends here until the IO sync returns, so the sort and loadRanges below
        // always run after it. The result is cast unchecked to BloodSugarType.
        @Suppress("UNCHECKED_CAST")
        val updatedRanges = withContext(Dispatchers.IO, SyncRangesAction(bloodSugarRepository, null) as suspend CoroutineScope.() -> Any?)
        @Suppress("UNCHECKED_CAST")
        BloodSugarRanges.types = (updatedRanges as Iterable<BloodSugarType>).sortedWith(SortComparator(11) as Comparator<BloodSugarType>)

        // Runs after the types are assigned, so BloodSugarRanges gets its types before its list.
        val loadedList = bloodSugarRepository.loadRanges()
        BloodSugarRanges.setSugarList(loadedList)
    }

}
