package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pressure.BloodPressureRepository

suspend fun BloodPressureViewModel.storeRecords(onRecordsLoaded: () -> Unit) {
    // The shared cache is replaced before the main-thread callback runs, so the callback reads the
    // loaded records.
    BloodPressureRepository.refreshCache(repository.getBloodPressures())
    withContext(Dispatchers.Main) { onRecordsLoaded() }
}
