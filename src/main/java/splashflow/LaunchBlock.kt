package splashflow

import android.content.Intent
import app.prefs.SharedPrefStore
import app.ui.AppFactory
import com.torvozo.bloodsugarpro.MainActivity
import com.torvozo.bloodsugarpro.splash.LaunchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the splash screen once its wait is over (BackgroundTask case 18 launches it on the main
 * dispatcher when no interstitial was shown within 8 s). Until the first configuration is done the
 * language screen opens as the start of the first run; afterwards the main screen opens.
 * [completion] is the continuation slot of the launch call; the block runs without suspending.
 */
class LaunchBlock(private val activity: LaunchActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        openNextScreen(activity)
    }

    companion object {
        /** Starts the screen that follows the splash and closes the splash. */
        @JvmStatic
        fun openNextScreen(activity: LaunchActivity) {
            val doneFirstConfig = (activity.sharePref as SharedPrefStore).preferences.getBoolean("is_done_first_config", false)
            val next = if (!doneFirstConfig) {
                // The flags 0x38 leave is_change_info, info_value and info_about_value unset.
                AppFactory.languageIntent(activity, true, 0, null, null, 0x38)
            } else {
                Intent(activity, MainActivity::class.java)
            }
            activity.startActivity(next)
            activity.finish()
        }
    }
}
