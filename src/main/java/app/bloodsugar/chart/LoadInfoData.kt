/*
 * Fetches synced range data on the IO dispatcher and stores it in the info view model.
 */
package app.bloodsugar.chart

import app.bloodsugar.data.BloodSugarAnalyzer
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInfoData(private val model: BloodSugarInfoViewModel) {
    suspend operator fun invoke() {
        val result = model.infoLiveData
        val repository = model.bloodSugarRepository as BloodSugarAnalyzer
        // The assignment runs after withContext returns, so it happens back on the caller's
        // dispatcher.
        result.value =
            withContext(Dispatchers.IO) { repository.syncRanges() }
    }
}
