package display

import android.content.Context

/**
 * Stand-in for the FancyShowCaseView library's status-bar helper (the library is not served):
 * the height of the system status bar, used to push a showcase title below it.
 */
object ScreenMetrics {
    /** The status bar height in pixels, or 0 when the system names none. */
    @JvmStatic
    fun topInset(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
