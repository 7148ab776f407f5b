/*
 * Reacts to a view callback on the blood-pressure tracker screen, depending on mode. Modes 0 and 1
 * post a TaskRunnable to the main looper after 200 ms, built from the view and from the activity's
 * first or second fancy view. Any other mode makes the view's fl_share frame open a
 * TrackerActionClickListener with mode 4.
 */
package bloodpressure.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.tasks.TaskRunnable
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity
import oo.b_2

class FancyViewClickListener(
    private val activity: TrackerBloodPressureActivity,
    private val mode: Int
) : b_2 {
    override fun a(view: View) {
        when (mode) {
            0 -> {
                val fancyView = activity.fancyView1
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                val timerRunnable = TaskRunnable(
                    16,
                    view,
                    fancyView,
                    activity
                )
                // The handler is bound to the main looper, so the runnable runs on the UI thread
                // about 200 ms later, whichever thread posted it.
                handler.postDelayed(timerRunnable, 200L)
            }

            1 -> {
                val fancyView = activity.fancyView2
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(
                        16,
                        view,
                        fancyView,
                        activity
                    ),
                    200L
                )
            }

            else -> {
                // The view passed in must hold a FrameLayout with id fl_share, or this cast
                // throws.
                val share = view.findViewById<View>(R.id.fl_share) as FrameLayout
                share.setOnClickListener(TrackerActionClickListener(activity, 4))
            }
        }
    }
}
