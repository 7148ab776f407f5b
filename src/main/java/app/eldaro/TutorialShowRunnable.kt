/*
 * Fills in the custom layout of one showcase step on the detail screen. It finds the step's panels
 * inside the inflated view and makes visible the panel that matches the activity showcase field
 * being shown. It then wires every panel, and the skip button where there is one, to
 * DetailBloodHistoryClickListener with a fixed id. caseId 0 covers the fancyView1 to fancyView8
 * steps, and every other caseId covers fancyViewChart1 and fancyViewChart2. The activity fields
 * must already hold the showcase objects when run() executes, since matching compares showCaseView
 * against them.
 */
package app.eldaro

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity
import me.toptas.fancyshowcase.FancyShowCaseView

class TutorialShowRunnable(
    private val view: View,// View root of active tutorial
    private val showCaseView: FancyShowCaseView, // ShowCase view to handle
    private val activity: DetailBloodHistoryActivity, // Activity owning the tutorial views
    private val caseId: Int // Id to distinguish which case to handle
) : Runnable {
    override fun run() {
        // Any caseId other than 0, negative ones included, falls to the chart branch.
        when (caseId) {
            0 -> {
                // Get all showcase views
                val cslShowCaseView1: ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2: ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                val cslShowCaseView3: ConstraintLayout = view.findViewById(R.id.cslShowCaseView3)
                val cslShowCaseView4: ConstraintLayout = view.findViewById(R.id.cslShowCaseView4)
                val cslShowCaseView5: ConstraintLayout = view.findViewById(R.id.cslShowCaseView5)
                val cslShowCaseView6: ConstraintLayout = view.findViewById(R.id.cslShowCaseView6)
                val cslShowCaseView7: ConstraintLayout = view.findViewById(R.id.cslShowCaseView7)
                val cslShowCaseView8: ConstraintLayout = view.findViewById(R.id.cslShowCaseView8)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // Set up show case handler
                when (showCaseView) {
                    activity.fancyView1 -> {
                        cslShowCaseView1.visibility = View.VISIBLE
                    }
                    activity.fancyView2 -> {
                        cslShowCaseView2.visibility = View.VISIBLE
                    }
                    activity.fancyView3 -> {
                        cslShowCaseView3.visibility = View.VISIBLE
                    }
                    activity.fancyView4 -> {
                        cslShowCaseView4.visibility = View.VISIBLE
                    }
                    activity.fancyView5 -> {
                        cslShowCaseView5.visibility = View.VISIBLE
                    }
                    activity.fancyView6 -> {
                        cslShowCaseView6.visibility = View.VISIBLE
                    }
                    activity.fancyView7 -> {
                        cslShowCaseView7.visibility = View.VISIBLE
                    }
                    activity.fancyView8 -> {
                        cslShowCaseView8.visibility = View.VISIBLE
                    }
                }
                // Attach on click listeners
                cslShowCaseView1.setOnClickListener(DetailBloodHistoryClickListener(activity, 2))
                cslShowCaseView2.setOnClickListener(DetailBloodHistoryClickListener(activity, 3))
                cslShowCaseView3.setOnClickListener(DetailBloodHistoryClickListener(activity, 4))
                cslShowCaseView4.setOnClickListener(DetailBloodHistoryClickListener(activity, 5))
                cslShowCaseView5.setOnClickListener(DetailBloodHistoryClickListener(activity, 6))
                cslShowCaseView6.setOnClickListener(DetailBloodHistoryClickListener(activity, 7))
                cslShowCaseView7.setOnClickListener(DetailBloodHistoryClickListener(activity, 8))
                cslShowCaseView8.setOnClickListener(DetailBloodHistoryClickListener(activity, 9))
                btnSkipTutorial.setOnClickListener(DetailBloodHistoryClickListener(activity, 10))
            }
            else -> {
                // Get all showcase views
                val cslShowCaseView1: ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2: ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                // Set up show case handler
                when (showCaseView) {
                    activity.fancyViewChart1 -> {
                        cslShowCaseView1.visibility = View.VISIBLE
                    }
                    activity.fancyViewChart2 -> {
                        cslShowCaseView2.visibility = View.VISIBLE
                    }
                }
                // Attach on click listeners
                cslShowCaseView1.setOnClickListener(DetailBloodHistoryClickListener(activity, 11))
                cslShowCaseView2.setOnClickListener(DetailBloodHistoryClickListener(activity, 12))
            }
        }
    }
}
