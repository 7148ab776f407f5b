package app.splash

import com.torvozo.bloodsugarpro.splash.LaunchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import splashflow.LaunchBlock

/**
 * Leaves the splash screen once its interstitial has closed (HistoryCallback launches it); the
 * next screen is chosen as when no ad was shown (LaunchBlock): the language screen until the first
 * setup is done ("is_done_first_config"), afterwards the main screen.
 */
class LaunchCoroutine(private val activity: LaunchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchBlock.openNextScreen(activity)
    }
}
