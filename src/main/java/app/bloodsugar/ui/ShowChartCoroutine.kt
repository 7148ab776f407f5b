/*
 * Draws the line chart from ChartData and, when the pie reward still applies, scrolls and then
 * starts the analysis tutorials. With null data it only hides the detail group and shows the tap
 * hint.
 */
package app.bloodsugar.ui

import android.view.View

import model.ChartData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowChartCoroutine(private val fragment: ChartController, private val chartData: ChartData?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                    val binding = fragment.binding
                    // 4 is View.INVISIBLE, so the group keeps its layout space.
                    binding.cslGroupDetail.visibility = 4
                    binding.tvTapToSee.visibility = View.VISIBLE
                    if (chartData != null) {
                        app.bloodpressure.task.AppUtils.setupLineChart(
                            binding.chartRange,
                            chartData.entries as List<com.github.mikephil.charting.data.Entry>,
                            chartData.labels as Collection<String>,
                            chartData.colors as List<Int>,
                            chartData.getMaxValue()
                        )
                        // This is the same check as in ShowRewardAdCoroutine, and the pie key
                        // defaults to true, so an unset key lets the step run. The 1500 ms delay
                        // lets the posted scroll run before the tutorials start, and cancelling
                        // the coroutine during the delay skips the tutorials.
                        if (!fragment.sharePref.isRewardChartLineBlood()
                            && fragment.sharePref.preferences.getBoolean("reward_chart_pie_sugar", true)
                        ) {
                            binding.chartPie.post(DelayedScrollRunnable(fragment, 1))
                            delay(1500)
                            AnalysisDetailFragment.showTutorials(fragment)
                        }

                    }

        }

}
