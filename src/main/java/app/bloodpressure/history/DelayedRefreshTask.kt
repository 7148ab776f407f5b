package app.bloodpressure.history

import kotlinx.coroutines.delay

class DelayedRefreshTask(private val fragment: BloodPressureHistoryFragment) {

    suspend fun run() {
        try {
            // If the coroutine is cancelled during the wait, delay throws and the refresh is
            // skipped.
            delay(500)
        } catch (e: Exception) {
            return
        }
        try {
            BloodPressureHistoryFragment.refresh(fragment)
            return
        } catch (e: Exception) {
            return
        }
    }
}
