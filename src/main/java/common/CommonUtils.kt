package common

import android.content.Context

/** Small helpers of App and the tracker tabs. */
object CommonUtils {
    /** Margin around a tab of the tracker tab bar: 4dp in pixels. */
    @JvmStatic
    fun tabMarginPx(context: Context): Int = (4 * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun <T> listOfValues(vararg values: T): List<T> = listOf(*values)

    @JvmStatic
    fun <T> arrayListOfValues(vararg values: T): ArrayList<T> = arrayListOf(*values)
}
