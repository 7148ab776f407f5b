package app.stress.history

import ao.h0_2
import app.model.HeartRateRecordWrapper
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity
import m6.b_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.buildStressReport(
    activity: StressHistoryActivity,
    event: HeartRateRecordWrapper
) {
    // Hands the event and activity to BuildStressReportJob through b_2.r.
    b_2.r(h0_2.b, BuildStressReportJob(event, activity, null))
}
