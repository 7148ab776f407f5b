package app.eldaro

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds and writes the report off the main thread.
suspend fun shareReportInBackground(
    activity: DetailBloodHistoryActivity,
) {
    // The launcher switches back to Main itself for the preview.
    withContext(Dispatchers.IO) {
        shareReportLauncher(activity)
    }
}
