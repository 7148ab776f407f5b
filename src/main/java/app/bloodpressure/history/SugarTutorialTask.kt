/*
 * Shows the chart tutorial on BloodPressureTrackerFragment. run returns at once if either
 * share-preference flag is already set. Otherwise it posts TutorialRunnable to the scroll content
 * and waits 1.5 seconds. If the tutorial flag is still unset, it builds two showcase steps, stores
 * them on the fragment and queues the first one.
 */
package app.bloodpressure.history

import com.blood.sugar.diabetes.tracker.R
import kotlinx.coroutines.delay
import lo.b_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.toptas.fancyshowcase.FancyShowCaseQueue

class SugarTutorialTask(private val fragment: BloodPressureTrackerFragment) : suspend (CoroutineScope) -> Unit {

    // The form the tracker launches in its lifecycle scope (the continuation is unused).
    constructor(fragment: BloodPressureTrackerFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Skip if already completed
        if (fragment.sharePref.isRewardChartLineBlood() || fragment.sharePref.isShowTutorialChartBlood()) return

        fragment.binding.scrollContent.post(TutorialRunnable(fragment, 3))

        delay(1500)

        // The flag is checked again after the wait, so a flag set during those 1.5 seconds stops
        // both steps from being built.
        if (!fragment.sharePref.isShowTutorialChartBlood()) {
            // First tutorial step
            b_2(fragment.requireActivity()).apply {
                c(fragment.binding.chartBloodPressure)
                d()
                a.m = 60
                a.o = true
                b(R.layout.layout_tutorial_chart_sugar, DelayedFancyViewClickListener(fragment, 0))
                a.n = true
                // The built view is kept in fancyView1 so the queue below can add it.
                fragment.fancyView1 = a()
            }

            // Second tutorial step
            fragment.fancyView2 = b_2(fragment.requireActivity()).apply {
                // Same setup as the first step, but aimed at cslValueDetail, with 90 instead of
                // 60, a.o set to false and index 1 passed to DelayedFancyViewClickListener.
                c(fragment.binding.cslValueDetail)
                d()
                a.m = 90
                a.o = false
                b(R.layout.layout_tutorial_chart_sugar, DelayedFancyViewClickListener(fragment, 1))
                a.n = true
            }.a()

            // Queue holding the first step
            fragment.queueTracker = FancyShowCaseQueue().apply {
                a.add(fragment.fancyView1)
                b()
            }
        }
    }
}
