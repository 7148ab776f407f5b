package app.bmi.ui

import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity
import coroutine.CoroutineLauncher
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

// Builds the BMI report off the calling dispatcher.
suspend fun launchBmiShareCoroutine(activity: WeightBmiDetailActivity) {
    // All report building, including the cache file write, runs on Dispatchers.IO.
    CoroutineLauncher.switchContext(Dispatchers.IO) {
        processBmiReportAndShare(activity)
    }
}

/**
 * The share click's coroutine body (BmiDetailActionHandler code 9 launches it on the screen's
 * lifecycle scope): runs launchBmiShareCoroutine for the screen.
 */
class BmiReportShareLauncher(
    private val activity: WeightBmiDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { launchBmiShareCoroutine(activity) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
