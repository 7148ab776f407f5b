package clicks

import android.view.View
import extensions.onAvoidDoubleClick

/** Debounced clicks (extensions.onAvoidDoubleClick under the name these callers use). */
object ClickUtils {
    @JvmStatic
    fun setOnSafeClick(view: View, action: (View) -> Any?) = view.onAvoidDoubleClick(action)
}
