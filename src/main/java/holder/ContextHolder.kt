package holder

import android.content.Context
import com.torvozo.bloodsugarpro.App

/**
 * The context of the activity on screen (App tracks it), which carries the chosen language.
 */
class ContextHolder private constructor(private val app: App) {
    val currentContext: Context?
        get() = app.currentActivity

    companion object {
        @JvmStatic
        fun getInstance(): ContextHolder = ContextHolder(App.app)
    }
}
