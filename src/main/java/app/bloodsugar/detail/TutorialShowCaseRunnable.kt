/*
 * Looks up the page containers and the skip button in an inflated tutorial overlay, then reveals
 * the page whose showcase matches the one passed in. Step 0 uses pages 4 and 5 and compares
 * against the owner's fancyView4 and fancyView5. Any other step uses pages 1 and 2 and compares
 * against fancyView1 and fancyView2. The overlay view must contain the ids that the chosen branch
 * looks up.
 */
package app.bloodsugar.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blood.sugar.diabetes.tracker.R
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Runnable that shows the tutorial page matching the current showcase step and wires its buttons.
 */
class TutorialShowCaseRunnable(
    private val view: View,
    private val fancyShowCaseView: FancyShowCaseView,
    private val owner: BloodSugarDetailFragment,
    private val step: Int
) : Runnable{
    override fun run() {
        // Any step other than 0, negative values included, falls to the else branch.
        when (step) {
            0 -> {
                // Set up overlay UI pages
                val cslShowCaseView4 = view.findViewById<View>(R.id.cslShowCaseView4) as ConstraintLayout
                val cslShowCaseView5 = view.findViewById<View>(R.id.cslShowCaseView5) as ConstraintLayout
                // findViewById returns null when an id is missing, and the cast to a non-null type
                // then throws, so a layout without these ids fails here.
                val btnSkipTutorial = view.findViewById<View>(R.id.btn_skip_tutorial) as TextView

                // Display appropriate tutorial pages by showcase target
                when (fancyShowCaseView) {
                    // The when compares by equality, so a showcase that is neither fancyView4 nor
                    // fancyView5 leaves both pages at their layout-defined visibility.
                    owner.fancyView4 -> {
                        cslShowCaseView4.visibility = View.VISIBLE
                    }
                    owner.fancyView5 -> {
                        cslShowCaseView5.visibility = View.VISIBLE
                    }
                }

                // Click listeners
                cslShowCaseView4.setOnClickListener {
                }

                cslShowCaseView5.setOnClickListener {
                }

                btnSkipTutorial.setOnClickListener {
                }
            }
            else -> {
                // Set up overlay UI pages
                val cslShowCaseView1 = view.findViewById<View>(R.id.cslShowCaseView1) as ConstraintLayout
                val cslShowCaseView2 = view.findViewById<View>(R.id.cslShowCaseView2) as ConstraintLayout
                val btnSkipTutorial = view.findViewById<View>(R.id.btn_skip_tutorial) as TextView

                // Display appropriate tutorial pages by showcase target
                when (fancyShowCaseView) {
                    // As in the step 0 branch, a showcase matching neither owner field reveals no
                    // page.
                    owner.fancyView1 -> {
                        cslShowCaseView1.visibility = View.VISIBLE
                    }
                    owner.fancyView2 -> {
                        cslShowCaseView2.visibility = View.VISIBLE
                    }
                }

                // Click listeners
                cslShowCaseView1.setOnClickListener {
                }

                cslShowCaseView2.setOnClickListener {
                }

                btnSkipTutorial.setOnClickListener {
                }
            }
        }
    }
}
