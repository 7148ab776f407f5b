package app.bloodsugar.ui

import android.view.View

/**
 * Tutorial cards of the history screen: when step [index] (0 the first row, 1 more options, 2 sort,
 * 3 select all) is inflated, its card is shown and wired shortly after.
 */
class HistoryTutorialListener(
    private val fragment: BloodSugarHistoryFragment,
    private val index: Int,
) : listeners.OnClickListener {
    override fun onViewInflated(view: View) {
        fragment.showTutorialDelayed(
            view,
            when (index) {
                0 -> fragment.fancyView1
                1 -> fragment.moreTutorial
                2 -> fragment.sortTutorial
                else -> fragment.selectAllTutorial
            }
        )
    }
}
