package app.splash

import android.content.Intent
import app.prefs.SharedPrefStore
import app.ui.AppFactory
import com.torvozo.bloodsugarpro.MainActivity
import com.torvozo.bloodsugarpro.splash.LaunchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the splash screen once its interstitial has closed: until the first setup is done
 * ("is_done_first_config") the language screen opens as the first step of it, afterwards the main
 * screen.
 */
class LaunchCoroutine(private val activity: LaunchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openNextScreen(activity)
    }

    companion object {
        @JvmStatic
        fun openNextScreen(activity: LaunchActivity) {
            val prefs = activity.sharePref as SharedPrefStore
            val intent = if (!prefs.prefs.getBoolean("is_done_first_config", false)) {
                // 0x38: is_change_info 0, no info item; is_start_app is set.
                AppFactory.languageIntent(activity, true, 0, null, null, 0x38)
            } else {
                Intent(activity, MainActivity::class.java)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
