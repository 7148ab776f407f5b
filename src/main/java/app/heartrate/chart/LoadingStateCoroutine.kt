package app.heartrate.chart

import app.heartrate2.HeartRateRepository
import app.stress.StressLevels
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateViewModel.loadWithLoadingState() {
    mutableLoading.postValue(true)

    // Both caches are refreshed before loadStressList, which reads from one of them.
    val bloodPressureRecords = repository.fetchHeartRates(false)
    HeartRateRepository.setRecords(bloodPressureRecords)
    val bloodPressureStressRecords = repository.fetchHeartRates(true)
    StressLevels.replaceRecords(bloodPressureStressRecords)

    // loadStressList sets its value directly rather than posting it, so it is called on the main
    // thread.
    withContext(Dispatchers.Main) {
        loadStressList()
    }

    reload()

    mutableLoading.postValue(false)
}
