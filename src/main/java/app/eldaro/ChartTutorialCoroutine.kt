/*
 * Runs the detail screen's chart tutorial step in the activity's lifecycleScope. When shouldShow
 * is true and hasReward is set, it clears the chart reward preference, hides the ad layout, posts
 * a DetailBloodHistoryRunnable, waits, and builds two chart showcases unless that tutorial was
 * already shown. Without the reward it calls openAdvice instead. Either path ends with
 * viewModel.refresh, and ChartTutorialCoroutine wraps the same step as a suspend function.
 */
package app.eldaro

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lo.TutorialBuilder
import me.toptas.fancyshowcase.FancyShowCaseQueue

fun DetailBloodHistoryActivity.chartTutorialCoroutine(shouldShow : Boolean) { lifecycleScope.launch {
    // With shouldShow false nothing runs, not even the refresh.
    if (!shouldShow) return@launch
    if (hasReward) {
        sharePref.edit().putBoolean("reward_chart_line_blood", false).apply()
        val layout = binding.layoutAds.root
        layout.visibility = View.GONE
        binding.scrollContent.post(DetailBloodHistoryRunnable(this@chartTutorialCoroutine, 10))
        // The 500 ms suspension frees the main thread, so the runnable posted above can run before
        // the showcases are built.
        delay(500)
        if (!sharePref.isShowTutorialChartBlood()) {
            // Setup tutorials
            val chartBuilder = TutorialBuilder(this@chartTutorialCoroutine)
            chartBuilder.setTarget(binding.chartRange)
            chartBuilder.roundRect()
            val chartProperties = chartBuilder.properties
            chartProperties.offsetY = 60
            chartProperties.showArrow = true
            // Both steps share one layout; listener ids 8 and 9 tell them apart.
            chartBuilder.setLayout(R.layout.layout_tutorial_chart_blood_detail, FancyViewClickListener(this@chartTutorialCoroutine, 8))
            chartProperties.outsideTouchable = true
            fancyViewChart1 = chartBuilder.build()
            val groupBuilder = TutorialBuilder(this@chartTutorialCoroutine)
            groupBuilder.setTarget(binding.cslDetail)
            groupBuilder.roundRect()
            val groupProperties = groupBuilder.properties
            groupProperties.offsetY = 90
            groupProperties.showArrow = false
            groupBuilder.setLayout(R.layout.layout_tutorial_chart_blood_detail, FancyViewClickListener(this@chartTutorialCoroutine, 9))
            groupProperties.outsideTouchable = true
            fancyViewChart2 = groupBuilder.build()
            // Only the first chart tutorial is queued and started here
            val fancyViewGroup = FancyShowCaseQueue()
            // fancyViewChart2 is stored but not queued; TutorialShowRunnable compares against both
            // stored fields.
            fancyViewGroup.tutorials.add(fancyViewChart1)
            fancyViewGroup.start()
            this@chartTutorialCoroutine.fancyViewGroup = fancyViewGroup
        }
        viewModel.refresh()
        return@launch
    }
    openAdvice()
    viewModel.refresh()
}}

/**
 * The same step as the coroutine the detail screen launches when its tutorial flag arrives (the
 * continuation is unused; a null flag counts as false).
 */
class ChartTutorialCoroutine(
    private val shouldShow: Boolean?,
    private val activity: DetailBloodHistoryActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(shouldShow: Boolean?, activity: DetailBloodHistoryActivity, completion: kotlin.coroutines.Continuation<*>?) : this(shouldShow, activity)

    /**
     * The scope argument is unused; the call launches its own coroutine and returns without
     * waiting for it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.chartTutorialCoroutine(shouldShow == true)
}
