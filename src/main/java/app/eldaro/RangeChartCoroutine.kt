/*
 * Fills the analysis screen's range bar chart. While the line reward check is false and
 * reward_chart_pie_blood is still true, it also scrolls to the bottom and shows an interstitial
 * after a pause.
 */
package app.eldaro

import android.view.View
import app.binding.PieReportBinding
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.setupRangeBarChart
import kotlinx.coroutines.delay
import app.prefs.SharedPrefStore
import chart.rangebar.RangeBarEntry

suspend fun rangeChartCoroutine(
    activity: EldaRoActivity,
    maxValue: Int,
    dataEntry: ArrayList<RangeBarEntry>,
    labelRows: ArrayList<String>,
    labelColumns: ArrayList<String>,
    listColor1: ArrayList<Int>,
) {
    (activity.getTypeBinding() as PieReportBinding).chartRange.setupRangeBarChart(
        maxValue,
        dataEntry,
        labelRows,
        labelColumns,
        listColor1,
    )
    // reward_chart_pie_blood counts as true when unset. rewardAdHideCoroutine sets it to false,
    // which skips this branch on later builds.
    if (!(activity.getSharedPref() as SharedPrefStore).isRewardChartLineBlood() && (activity.getSharedPref() as SharedPrefStore)
            .preferences.getBoolean("reward_chart_pie_blood", true)
    ) {
        (activity.getTypeBinding() as PieReportBinding).scrollView.apply {
            // post puts the scroll on the view's message queue, so it runs after the newly set
            // chart has been laid out.
            post {
                (activity.getTypeBinding() as PieReportBinding).scrollView.fullScroll(
                    View.FOCUS_DOWN
                )
            }
        }
        // The pause is a suspension point, so if the launching scope is cancelled during it, the
        // interstitial is not shown.
        delay(1500)
        EldaRoActivity.showInterNative(activity)
    }
}
