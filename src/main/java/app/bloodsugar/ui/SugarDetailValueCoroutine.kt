package app.bloodsugar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BloodSugar

/**
 * Shows the reading (value, unit, date, time and level) on the main thread.
 */
class SugarDetailValueCoroutine(val fragment: DetailBloodSugarFragment, val bloodSugar: BloodSugar) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reading is shown the way a new valueLiveData reading is (handler 10).
        withContext(Dispatchers.Main) { SugarDetailClickHandler(fragment, 10).f(bloodSugar) }
    }
}
