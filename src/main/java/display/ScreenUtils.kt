package display

import android.content.res.Resources
import android.graphics.Point

/** Screen measures, read once. */
object ScreenUtils {
    /** Width and height of the screen in pixels. */
    @JvmField
    val screenSize: Lazy<Point> = lazy {
        val metrics = Resources.getSystem().displayMetrics
        Point(metrics.widthPixels, metrics.heightPixels)
    }
}
