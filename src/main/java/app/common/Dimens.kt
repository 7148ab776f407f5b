package app.common

import android.content.Context

/** The margin around each tab of the heart-rate record screens (4 dp) in pixels. */
fun Context.dpToPx(): Int = (4 * resources.displayMetrics.density).toInt()
