/*
 * Builds and starts the chart tutorial on TrackerSugarFragment unless the preferences mark it as
 * rewarded or already shown. It first posts FragmentRunnable step 3 to the chart group and waits
 * 1.5 s. It then checks the flags again and builds two tutorial views: a circle of radius 60 on
 * the chart and a non-circular one with radius 90 on the detail card. Both views and the started
 * FancyShowCaseQueue are stored on the fragment.
 */
package app.bloodsugar.ui

import app.tutorial.TutorialBuilder
import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import me.toptas.fancyshowcase.FancyShowCaseQueue

class SugarChartTutorialCoroutine(val fragment: TrackerSugarFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = fragment.getPrefStore()
        if (prefs.isRewardChartLineSugar() || prefs.isShowTutorialChartSugar()) {
            return
        }
        fragment.binding.groupChart.post(FragmentRunnable(fragment, 3))
        delay(1500)
        // This check also reads the blood chart flag and isAdded, because requireActivity throws
        // if the fragment was detached during the 1.5 s wait.
        if (!prefs.isShowTutorialChartSugar() && !prefs.isShowTutorialChartBlood() && fragment.isAdded) {
            val tutorialBuilder = TutorialBuilder(fragment.requireActivity())
            tutorialBuilder.setTarget(fragment.binding.chartBloodPressure)
            tutorialBuilder.prepare()
            tutorialBuilder.config.radius = 60
            tutorialBuilder.config.circle = true
            tutorialBuilder.setContent(R.layout.layout_tutorial_chart_sugar, TrackerTutorialListener(fragment, 0))
            tutorialBuilder.config.autoAdvance = true
            fragment.firstTutorialView = tutorialBuilder.build()

            val tutorialBuilder1 = TutorialBuilder(fragment.requireActivity())
            tutorialBuilder1.setTarget(fragment.binding.cslValueDetail)
            tutorialBuilder1.prepare()
            tutorialBuilder1.config.radius = 90
            tutorialBuilder1.config.circle = false
            tutorialBuilder1.setContent(R.layout.layout_tutorial_chart_sugar, TrackerTutorialListener(fragment, 1))
            tutorialBuilder1.config.autoAdvance = true
            fragment.secondTutorialView = tutorialBuilder1.build()

            // The sequence starts with the chart card only; the detail card follows its "next".
            val tutorialSequence = FancyShowCaseQueue()
            // firstTutorialView is a nullable field, hence the !!; it was assigned just above.
            tutorialSequence.add(fragment.firstTutorialView!!)
            tutorialSequence.start()
            fragment.tutorialSequence = tutorialSequence
        }
    }
}
