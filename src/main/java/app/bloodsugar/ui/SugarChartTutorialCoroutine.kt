package app.bloodsugar.ui

import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Builds the chart tutorial only when the chart reward is not unlocked and the chart tutorial has
 * not been shown.
 */
class SugarChartTutorialCoroutine(val fragment: TrackerSugarFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.sharePref.isRewardChartLineSugar() || fragment.sharePref.isShowTutorialChartSugar()) {
            return
        }
        fragment.binding.scrollView.post(DelayedTask(fragment, 3))
        // The flags are checked again after the 1.5 s wait, so a change made meanwhile still skips
        // the tutorial.
        delay(1500)
        // The blood chart tutorial flag also suppresses this one.
        if (!fragment.sharePref.isShowTutorialChartSugar() && !fragment.sharePref.isShowTutorialChartBlood()) {
            val tutorialBuilder = lo.b_2(fragment.requireActivity())
            val chartUnit = fragment.binding.chartBloodPressure
            tutorialBuilder.c(chartUnit)
            tutorialBuilder.d()
            val properties = tutorialBuilder.a
            properties.m = 60
            properties.o = true
            val listener = TutorialViewListener(fragment, 0)
            tutorialBuilder.b(R.layout.layout_tutorial_chart_sugar, listener)
            properties.n = true
            fragment.fancyView1 = tutorialBuilder.a()

            val tutorialBuilder1 = lo.b_2(fragment.requireActivity())
            val fancyView2 = fragment.binding.cslValueDetail
            tutorialBuilder1.c(fancyView2)
            tutorialBuilder1.d()
            val properties1 = tutorialBuilder1.a
            properties1.m = 90
            properties1.o = false
            val listener1 = TutorialViewListener(fragment, 1)
            tutorialBuilder1.b(R.layout.layout_tutorial_chart_sugar, listener1)
            properties1.n = true
            fragment.fancyView2 = tutorialBuilder1.a()

            // The sequence starts with fancyView1 only; fancyView2 is kept on the fragment.
            val tutorialSequence = lo.a_2()
            tutorialSequence.a.add(fragment.fancyView1)
            tutorialSequence.b()
            fragment.queue = tutorialSequence
        }
    } }
