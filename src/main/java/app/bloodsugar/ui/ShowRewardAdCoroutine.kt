/*
 * Applies a granted chart reward. rewardChartIndex, set by AddRecordCallback.onClick, picks the
 * pie chart when non-zero or the line chart when 0; that chart's key is stored as false and its ad
 * layout is hidden. When shouldShow is false nothing happens.
 */
package app.bloodsugar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowRewardAdCoroutine(private val shouldShow: Boolean, private val fragment: ChartController) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldShow) {
            if (fragment.rewardChartIndex != 0)
            {
                // apply writes asynchronously but updates the in-memory preferences at once, so
                // later reads see the new value. 8 is View.GONE.
                fragment.sharePref.edit().putBoolean("reward_chart_pie_sugar", false).apply()
                fragment.binding.layoutAdsPie.root.setVisibility(8)
            } else {
                fragment.sharePref.edit().putBoolean("reward_chart_line_sugar", false).apply()
                fragment.binding.layoutAdsLine.root.setVisibility(8)
                // Only the line path can go on to the pie scroll and tutorials, and it uses
                // runnable index 2 where ShowChartCoroutine uses 1.
                if (!fragment.sharePref.isRewardChartLineBlood() && fragment.sharePref.preferences.getBoolean(
                        "reward_chart_pie_sugar",
                        true
                    )
                ) {
                    fragment.binding.chartPie.post(DelayedScrollRunnable(fragment, 2))
                    delay(1500)
                    AnalysisDetailFragment.showTutorials(fragment)
                }
            }
            // The reward flags are cleared on both paths.
            fragment.viewModel.clearRewardFlags()
        }
    }
}
