package app.bloodsugar.ui

import android.view.View
import app.tutorial.TutorialBuilder
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.delay
import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * Runs after the reward ad flow of the range chart. Without an earned reward
 * the advice screen is opened; with one, the ad slot is hidden and, if the
 * chart tutorial has not been shown yet, the tutorial is started.
 */
suspend fun DetailBloodSugarFragment.showChartTutorialCoroutine(shouldShow: Boolean) {
    // When shouldShow is false, ad states are left as they are.
    if (!shouldShow) return

    // Without a reward, the stored flag is kept and the ad slot stays visible.
    if (!isRewardEarned) {
        openAdviceScreen()
        getViewModel().resetAdStates()
        return
    }

    // apply() writes the cleared flag in the background without blocking this coroutine.
    getSharePref().edit()
        .putBoolean("reward_chart_line_sugar", false)
        .apply()

    binding.adOne.root.visibility = View.GONE
    val nestedScroll = binding.nestedScrollView
    // Posting defers this step until after the current layout pass.
    nestedScroll.post(AnalysisStepRunnable(this, 10))

    // Give the layout time to settle before anchoring the tutorial.
    delay(500L)

    // The tutorial is built only when it has not been shown before.
    val hasSeenTutorial = getSharePref().isShowTutorialChartSugar()
    if (!hasSeenTutorial) {
        // First tutorial step: the range chart.
        val activity1 = requireActivity()
        val builder1 = TutorialBuilder(activity1)
        builder1.setTarget(binding.lineChart)
        builder1.setup()
        val config1 = builder1.config
        config1.textGravity = 60
        // The first step closes when its target is touched; the second step does not.
        config1.dismissOnTargetTouch = true
        builder1.addLayout(
            R.layout.layout_tutorial_chart_blood_detail,
            FancyViewClickListener(this@showChartTutorialCoroutine, 8)
        )
        config1.backgroundContentClickable = true
        fancyViewChart1 = builder1.build()

        // Second tutorial step: the detail group.
        val activity2 = requireActivity()
        val builder2 = TutorialBuilder(activity2)
        builder2.setTarget(binding.chartContainer)
        builder2.setup()
        val config2 = builder2.config
        config2.textGravity = 90
        config2.dismissOnTargetTouch = false
        builder2.addLayout(
            R.layout.layout_tutorial_chart_blood_detail,
            FancyViewClickListener(this@showChartTutorialCoroutine, 9)
        )
        config2.backgroundContentClickable = true
        fancyViewChart2 = builder2.build()

        val sequence = FancyShowCaseQueue()
        sequence.list.add(fancyViewChart1)
        sequence.start()
        // The running sequence is kept on the fragment.
        tutorialSequence = sequence
    }

    // Ad states are reset on every path that reaches this point, whether or not the tutorial ran.
    getViewModel().resetAdStates()
}
