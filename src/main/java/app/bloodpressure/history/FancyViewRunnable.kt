package app.bloodpressure.history

import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * Shows the next step of the history tutorial (posted after the current step closed): kind 2 the
 * row's more button, 1 the sort button, 3 select all, 0 the sort card.
 */
class FancyViewRunnable(private val host: BloodPressureHistoryFragment, private val kind: Int) : Runnable {
    override fun run() {
        val step = when (kind) {
            2 -> host.fancyView2
            1 -> host.fancyView3
            3 -> host.fancyView4
            else -> host.fancyView5
        } ?: return
        val sequence = FancyShowCaseQueue()
        sequence.add(step)
        sequence.show()
        host.tutorialSequence = sequence
    }
}
