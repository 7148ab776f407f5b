/*
 * Extension on a coroutine scope that passes the IO dispatcher and a new BuildStressReportJob,
 * built from the record wrapper, the activity and null, to b_2.r.
 */
package app.stress.history

import app.model.HeartRateRecordWrapper
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity
import m6.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.buildStressReport(
    activity: StressHistoryActivity,
    event: HeartRateRecordWrapper
) {
    b_2.r(Dispatchers.IO, BuildStressReportJob(event, activity, null))
}
