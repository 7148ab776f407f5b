/*
 * Handles clicks on the tracker screen by its fixed id: ids 0 to 2 pass the clicked view, the
 * activity and that activity's first, second or third fancy view to showFancyView, and any other
 * id attaches a TrackerActionClickListener with code 5 to the fl_share frame inside the clicked
 * view.
 */
package app.tracker.ui

import android.view.View
import android.widget.FrameLayout
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity

class TrackerClickListener(
    val activity: TrackerBloodSugarActivity,
    val id: Int
) : oo.b_2 {

    override fun a(view: View) {
        when (id) {
            0 -> {
                TrackerBloodSugarActivity.showFancyView(
                    view,
                    activity,
                    activity.fancyView1
                )
            }
            1 -> {
                TrackerBloodSugarActivity.showFancyView(
                    view,
                    activity,
                    activity.fancyView2
                )
            }
            2 -> {
                TrackerBloodSugarActivity.showFancyView(
                    view,
                    activity,
                    activity.fancyView3
                )
            }
            else -> {
                (view.findViewById<View>(R.id.fl_share) as FrameLayout)
                    .setOnClickListener(TrackerActionClickListener(activity, 5))
            }
        }
    }
}
