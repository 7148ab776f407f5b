/*
 * Sets up one tutorial overlay once its view exists. caseIndex 0 handles overlay panels 1 and 2,
 * and any other value handles panels 4 and 5. Only the panel whose FancyShowCaseView is the host's
 * matching field is made visible. Both panels and the skip button then get
 * BloodPressureMenuClickListener instances carrying step numbers.
 */
package app.bloodpressure.history

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blood.sugar.diabetes.tracker.R
import me.toptas.fancyshowcase.FancyShowCaseView

class TutorialShowCaseRunnable(
    val view: View,
    val fancyShowCaseView: FancyShowCaseView,
    val host: BloodPressureTrackerFragment,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                val cslShowCaseView1: ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2: ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // If fancyShowCaseView matches neither field, no visibility changes, yet the
                // listeners below are still attached.
                if (fancyShowCaseView == host.fancyView1) {
                    cslShowCaseView1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == host.fancyView2) {
                    cslShowCaseView2.visibility = View.VISIBLE
                }
                // This branch uses listener cases 4, 5 and 6 (panel 1, panel 2, skip), and the
                // other branch uses 1, 2 and 3.
                cslShowCaseView1.setOnClickListener(BloodPressureMenuClickListener(host, 4))
                cslShowCaseView2.setOnClickListener(BloodPressureMenuClickListener(host, 5))
                btnSkipTutorial.setOnClickListener(BloodPressureMenuClickListener(host, 6))
            }
            else -> {
                val cslShowCaseView4: ConstraintLayout = view.findViewById(R.id.cslShowCaseView4)
                val cslShowCaseView5: ConstraintLayout = view.findViewById(R.id.cslShowCaseView5)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // == on these views falls back to equals, which is identity unless
                // FancyShowCaseView overrides it.
                if (fancyShowCaseView == host.fancyView4) {
                    cslShowCaseView4.visibility = View.VISIBLE
                } else if (fancyShowCaseView == host.fancyView5) {
                    cslShowCaseView5.visibility = View.VISIBLE
                }
                cslShowCaseView4.setOnClickListener(BloodPressureMenuClickListener(host, 1))
                cslShowCaseView5.setOnClickListener(BloodPressureMenuClickListener(host, 2))
                btnSkipTutorial.setOnClickListener(BloodPressureMenuClickListener(host, 3))
            }
        }
    }
}
