/*
 * Reacts to a granted reward on the analysis screen: it clears the matching reward flag, hides
 * that ad block and asks the view model to refresh. The class turns a null flag into false.
 */
package app.eldaro

import android.view.View
import app.binding.PieReportBinding
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity
import kotlinx.coroutines.delay
import app.prefs.SharedPrefStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun rewardAdHideCoroutine(
    activity: EldaRoActivity,
    shouldShow: Boolean,
) {
    // Only a granted reward changes anything; false leaves the flags and views as they are.
    if (shouldShow) {
        // Any non-zero getUnit() value takes the pie branch; zero takes the line branch.
        if (activity.getUnit() != 0) {
            (activity.getSharedPref() as SharedPrefStore).edit().putBoolean("reward_chart_pie_blood", false).apply()
            (activity.getTypeBinding() as PieReportBinding).layoutAdsPie.root.visibility = View.GONE
        } else {
            (activity.getSharedPref() as SharedPrefStore).edit().putBoolean("reward_chart_line_blood", false).apply()
            (activity.getTypeBinding() as PieReportBinding).layoutAdsLine.root.visibility =
                View.GONE
            (activity.getTypeBinding() as PieReportBinding).scrollView.scrollTo(
                0, (activity.getTypeBinding() as PieReportBinding).detailLayout.bottom
            )
            // Only the line branch scrolls to the bottom of the detail layout and then, after 1.5
            // s, shows the interstitial.
            delay(1500)
            EldaRoActivity.showInterNative(activity)
        }
        // The refresh runs after either branch, and after the line branch's delay.
        activity.getViewVM().refresh()
    }
}

/**
 * The analysis screen's reward observer, as the coroutine it launches with the reward flag (the
 * continuation is unused).
 */
class RewardAdHideCoroutine(
    private val activity: EldaRoActivity,
    private val shouldShow: Boolean?
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: EldaRoActivity, shouldShow: Boolean?, completion: Continuation<*>?) : this(activity, shouldShow)

    override suspend fun invoke(scope: CoroutineScope) = rewardAdHideCoroutine(activity, shouldShow == true)
}
