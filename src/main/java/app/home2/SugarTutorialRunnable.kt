/*
 * Configures the custom layout of one home-screen showcase step. caseId picks the tutorial: 0 for
 * fancySugar, 1 for fancyView1 to fancyView3, 2 for fancyBlood, anything else for fancyBmi. The
 * host's showcase fields decide which panel shows, and every panel plus the skip button gets a
 * TutorialClickHandler, imported here as HomeFragmentClickListener, with a fixed id. Ids split by
 * tutorial: 10–12 for caseId 0, 0–3 for 1, 4–6 for 2 and 7–9 otherwise, with the skip button last
 * in each range. The host fields must hold the showcase objects before run() executes.
 */
package app.home2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blood.sugar.diabetes.tracker.R
import app.home2.TutorialClickHandler as HomeFragmentClickListener
import me.toptas.fancyshowcase.FancyShowCaseView

class SugarTutorialRunnable(
    val view: View,
    private val showCaseView: FancyShowCaseView,
    private val host: HomeFragment,
    val caseId: Int
) : Runnable {
    override fun run() {
        // caseId is matched exactly for 0, 1 and 2; any other value, negatives included, is
        // handled as the fancyBmi tutorial.
        when (caseId) {
            0 -> {
                // Show corresponding layout
                val cslShowCaseView1:ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2:ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // Each branch also sets the other panels GONE, so exactly one panel is visible
                // when showCaseView matches. If it matches neither field, visibility stays as
                // inflated.
                if (showCaseView == host.fancySugar1) {
                    cslShowCaseView1.visibility = View.VISIBLE
                    cslShowCaseView2.visibility = View.GONE
                } else if (showCaseView == host.fancySugar2) {
                    cslShowCaseView1.visibility = View.GONE
                    cslShowCaseView2.visibility = View.VISIBLE
                }
                // Listeners are attached whether or not the panel is visible.
                cslShowCaseView1.setOnClickListener(HomeFragmentClickListener(host, 10))
                cslShowCaseView2.setOnClickListener(HomeFragmentClickListener(host, 11))
                btnSkipTutorial.setOnClickListener(HomeFragmentClickListener(host, 12))
            }
            1 -> {
                val cslShowCaseView1:ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2:ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                val cslShowCaseView3:ConstraintLayout = view.findViewById(R.id.cslShowCaseView3)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // Checked with == in order, so the first field equal to showCaseView wins;
                // fancyView2, for example, shows only panel 2, whose tap sends id 1.
                if (showCaseView == host.fancyView1) {
                    cslShowCaseView1.visibility = View.VISIBLE
                    cslShowCaseView2.visibility = View.GONE
                    cslShowCaseView3.visibility = View.GONE
                } else if (showCaseView == host.fancyView2) {
                    cslShowCaseView1.visibility = View.GONE
                    cslShowCaseView2.visibility = View.VISIBLE
                    cslShowCaseView3.visibility = View.GONE
                } else if (showCaseView == host.fancyView3) {
                    cslShowCaseView1.visibility = View.GONE
                    cslShowCaseView2.visibility = View.GONE
                    cslShowCaseView3.visibility = View.VISIBLE
                }
                // Here panel n sends id n − 1 and the skip button sends 3.
                cslShowCaseView1.setOnClickListener(HomeFragmentClickListener(host, 0))
                cslShowCaseView2.setOnClickListener(HomeFragmentClickListener(host, 1))
                cslShowCaseView3.setOnClickListener(HomeFragmentClickListener(host, 2))
                btnSkipTutorial.setOnClickListener(HomeFragmentClickListener(host, 3))
            }
            2 -> {
                val cslShowCaseView1:ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2:ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // With caseId 2 and showCaseView equal to host.fancyBlood2, panel 1 is hidden,
                // panel 2 shown, and tapping it sends id 5.
                if (showCaseView == host.fancyBlood1) {
                    cslShowCaseView1.visibility = View.VISIBLE
                    cslShowCaseView2.visibility = View.GONE
                } else if (showCaseView == host.fancyBlood2) {
                    cslShowCaseView1.visibility = View.GONE
                    cslShowCaseView2.visibility = View.VISIBLE
                }
                cslShowCaseView1.setOnClickListener(HomeFragmentClickListener(host, 4))
                cslShowCaseView2.setOnClickListener(HomeFragmentClickListener(host, 5))
                btnSkipTutorial.setOnClickListener(HomeFragmentClickListener(host, 6))
            }
            else -> {
                val cslShowCaseView1:ConstraintLayout = view.findViewById(R.id.cslShowCaseView1)
                val cslShowCaseView2:ConstraintLayout = view.findViewById(R.id.cslShowCaseView2)
                val btnSkipTutorial: TextView = view.findViewById(R.id.btn_skip_tutorial)
                // The fallback branch maps fancyBmi1 and fancyBmi2 panels to ids 7 and 8 and skip
                // to 9.
                if (showCaseView == host.fancyBmi1) {
                    cslShowCaseView1.visibility = View.VISIBLE
                    cslShowCaseView2.visibility = View.GONE
                } else if (showCaseView == host.fancyBmi2) {
                    cslShowCaseView1.visibility = View.GONE
                    cslShowCaseView2.visibility = View.VISIBLE
                }
                cslShowCaseView1.setOnClickListener(HomeFragmentClickListener(host, 7))
                cslShowCaseView2.setOnClickListener(HomeFragmentClickListener(host, 8))
                btnSkipTutorial.setOnClickListener(HomeFragmentClickListener(host, 9))
            }
        }
    }
}
