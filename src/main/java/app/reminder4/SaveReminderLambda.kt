package app.reminder4

import analytics.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodsugarpro.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder3.Reminder

class SaveReminderLambda(
    private val viewModel: ReminderBaseViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Reminder? {

    override suspend fun invoke(scope: CoroutineScope): Reminder? {
        // The flag is set on the reminder held in state before it is read again. If the state is
        // null, nothing is saved and null is returned.
        val pendingReminder = viewModel.state.d() as Reminder?
        pendingReminder?.isEnableReminder = enabled
        val currentReminder = viewModel.state.d() as Reminder? ?: return null
        // The IO task finishes before the insert starts.
        withContext(Dispatchers.IO, ReminderIoTask(viewModel))
        val repository = viewModel.repository
        val id = repository.reminderDao.insert(currentReminder)
        // The analytics event is sent only for a non-negative row id. The shared bundle is cleared
        // first so keys from earlier events are not sent again.
        if (id >= 0L) {
            val bundle = AnalyticsEvents.bundle
            bundle.clear()
            bundle.putLong("save_reminder", id)
            FirebaseAnalytics.getInstance(App.appContext).a(bundle, "save")
        }
        // Same reminder, now carrying the id it was stored under
        return Reminder(
            id,
            currentReminder.name,
            currentReminder.type,
            currentReminder.image,
            currentReminder.title,
            currentReminder.description,
            currentReminder.times,
            currentReminder.repeatTimesC,
            currentReminder.startDateC,
            currentReminder.endDateC,
            currentReminder.isNeverEndDate,
            currentReminder.isEnableReminder
        )
    }
}
