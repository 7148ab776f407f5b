/*
 * Returns at once when the reward flag or the chart-sugar tutorial flag is set. Otherwise it
 * scrolls the detail screen to the bottom, waits 1.5 seconds and checks the preference flags
 * again. If none is set, it builds two showcase views into the owner's fancyView1 and fancyView2.
 * It then queues fancyView1, starts the queue and keeps the queue in owner.minValueObserver.
 */
package app.bloodsugar.detail

import android.view.View
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.delay
import lo.b_2
import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * Sets up the tutorial overlay for the sugar chart unless it has already been shown.
 */
class TutorialChartSetupCoroutine(private val owner: BloodSugarDetailFragment) {
    suspend fun execute() {
        if (owner.sharePref.isRewardChartLineSugar() || owner.sharePref.isShowTutorialChartSugar()) return

        // Posting defers the scroll to the view's message queue, so it runs after the current
        // layout work instead of inline.
        owner.binding.scrollView.post {
            owner.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }

        // The flags are read again after this pause because they can change while the coroutine
        // waits, and the second check also covers the blood chart tutorial flag.
        delay(1500)

        if (owner.sharePref.isShowTutorialChartSugar()) {
            return
        }

        if (owner.sharePref.isShowTutorialChartBlood()) {
            return
        }

        // Tutorial step for the chart
        val builder1 = b_2(owner.requireActivity()).apply {
            c(owner.binding.chartBloodPressure)
            d()
            val config = a
            config.m = 60
            config.o = true
            b(
                R.layout.layout_tutorial_chart_sugar,
                TutorialViewListener(owner, 0)
            )
            config.n = true
        }
        owner.fancyView1 = builder1.a()

        // Tutorial step for the value details
        val builder2 = b_2(owner.requireActivity()).apply {
            c(owner.binding.cslValueDetail)
            d()
            val config = a
            config.m = 90
            config.o = false
            b(
                R.layout.layout_tutorial_chart_sugar,
                TutorialViewListener(owner, 1)
            )
            config.n = true
        }
        owner.fancyView2 = builder2.a()

        // Start showcase flow
        FancyShowCaseQueue().also { tutorialSequence ->
            tutorialSequence.a.add(owner.fancyView1)
            tutorialSequence.b()
            owner.minValueObserver = tutorialSequence
        }
    }
}
