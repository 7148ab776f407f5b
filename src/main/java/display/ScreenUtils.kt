package display

import android.content.res.Resources
import android.graphics.Point
import lazy.LazyValue

/** Screen measures, read once. */
object ScreenUtils {
    /** Width and height of the screen in pixels. */
    @JvmField
    val screenSize: LazyValue<Point> = LazyValue {
        val metrics = Resources.getSystem().displayMetrics
        Point(metrics.widthPixels, metrics.heightPixels)
    }
}
