package app.bloodsugar.ui

import android.view.View
import com.blood.sugar.diabetes.tracker.R
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Shows the card of the detail screen's tutorial step on screen and wires its buttons. Step 0 is
 * the record tour (share, edit, delete, value, date and time, state, advice, reminder: tapping a
 * card goes on with SugarDetailClickListener 7 to 13, the last one ends it with 14, skip with 15),
 * step 1 the chart tour (loading, reward: 16 goes on, 17 ends it).
 */
class TutorialShowCaseRunnable(
    private val view: View,
    private val tutorial: FancyShowCaseView,
    private val fragment: DetailBloodSugarFragment,
    private val step: Int,
) : Runnable {
    override fun run() {
        val cards = intArrayOf(
            R.id.cslShowCaseView1, R.id.cslShowCaseView2, R.id.cslShowCaseView3, R.id.cslShowCaseView4,
            R.id.cslShowCaseView5, R.id.cslShowCaseView6, R.id.cslShowCaseView7, R.id.cslShowCaseView8,
        )
        val tours = if (step == 0) {
            listOf(
                fragment.shareTutorial, fragment.editTutorial, fragment.deleteTutorial, fragment.wallTutorial,
                fragment.datetimeTutorial, fragment.stateTutorial, fragment.adviceTutorial, fragment.reminderTutorial,
            )
        } else {
            listOf(fragment.loadingTutorial, fragment.rewardTutorial)
        }
        val last = tours.size - 1
        cards.forEachIndexed { index, id ->
            val card = view.findViewById<View>(id) ?: return@forEachIndexed
            if (index <= last && tours[index] === tutorial) {
                card.visibility = View.VISIBLE
                val action = if (step == 0) (if (index < last) 7 + index else 14) else (if (index < last) 16 else 17)
                card.setOnClickListener(SugarDetailClickListener(fragment, action))
            } else {
                card.visibility = View.GONE
            }
        }
        view.findViewById<View>(R.id.btn_skip_tutorial)
            ?.setOnClickListener(SugarDetailClickListener(fragment, if (step == 0) 15 else 17))
    }
}
