package heartrate.ui2

import app.prefs.SharedPrefStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstTimeUseCoroutine(private val measureFragment: MeasureHeartRateFragment) {

    suspend operator fun invoke() {
        // The check runs on IO; the flag is cleared before the tutorial shows, so it appears only
        // once.
        val isFirstTimeUse = withContext(Dispatchers.IO) {
            FirstTimeUseCheck(measureFragment)()
        }

        if (isFirstTimeUse) {
            (measureFragment.prefsHolder.store.sharePref as SharedPrefStore).edit()
                .putBoolean("is_first_time_use_measure", false)
                .apply()
            measureFragment.showTutorialDialog()
        }
    }
}
