package app.bloodpressure.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SugarShareLauncher(private val fragment: BloodPressureSelectFragment) {

    /**
     * The export writes a file, so it runs on the IO dispatcher.
     */
    suspend fun launch() {
        withContext(Dispatchers.IO) { SugarShareExporter(fragment).export() }
    }
}
