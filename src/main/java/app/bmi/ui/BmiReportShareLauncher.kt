package app.bmi.ui

import ao.h0_2
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity
import coroutine.CoroutineLauncher

// Builds the BMI report off the calling dispatcher.
suspend fun launchBmiShareCoroutine(activity: WeightBmiDetailActivity) {
    // All report building, including the cache file write, runs on h0_2.b.
    CoroutineLauncher.switchContext(h0_2.b) {
        processBmiReportAndShare(activity)
    }
}
