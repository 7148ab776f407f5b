package app.bloodpressure.history

import app.bloodpressure.model.HeartRateRecordWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureShareLauncher(
    private val source: HeartRateRecordWrapper,
    private val fragment: BloodPressureHistoryFragment
) {

    /**
     * Runs the whole export on the IO dispatcher, since it writes a file and blocks.
     */
    suspend fun launch() {
        withContext(Dispatchers.IO) { BloodPressureShareExporter(source, fragment).export() }
    }
}
