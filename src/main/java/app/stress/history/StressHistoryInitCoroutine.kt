/*
 * Extension on a coroutine scope that passes the IO dispatcher and a new
 * BuildStressReportFromListJob for the activity, with a null last argument, to b_2.r.
 */
package app.stress.history

import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity
import m6.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.buildStressReportFromList(activity: StressHistoryActivity) {
    b_2.r(Dispatchers.IO, BuildStressReportFromListJob(activity, null))
}
