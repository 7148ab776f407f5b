package app.stress.history

import ao.h0_2
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity
import m6.b_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.buildStressReportFromList(activity: StressHistoryActivity) {
    // Hands the activity to BuildStressReportFromListJob through b_2.r.
    b_2.r(h0_2.b, BuildStressReportFromListJob(activity, null))
}
