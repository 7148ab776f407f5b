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
        // The flag is set on the reminder held in the view model before it is read again. If there
        // is none, nothing is saved and null is returned.
        val pendingReminder = viewModel.reminder.value as Reminder?
        pendingReminder?.isEnableReminder = enabled
        val currentReminder = viewModel.reminder.value as Reminder? ?: return null
        // The IO task finishes before the insert starts.
        withContext(Dispatchers.IO, ReminderIoTask(viewModel))
        val repository = viewModel.remindRepository
        val id = repository.insertReminder(currentReminder)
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

/**
 * The step run on IO before a reminder is stored: UpdateRepeatStateCoroutine switches the reminder
 * on only when it has an alarm left and a repeat day, and gives it the default times if it has none.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun ReminderIoTask(viewModel: ReminderBaseViewModel) =
    UpdateRepeatStateCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?

/**
 * The add screens' save: SaveReminderLambda; the stored reminder with its new id, or null.
 */
suspend fun saveReminderTask(viewModel: ReminderBaseViewModel, enabled: Boolean): Reminder? =
    kotlinx.coroutines.coroutineScope { SaveReminderLambda(viewModel, enabled).invoke(this) }

suspend fun ReminderBaseViewModel.saveReminder(enabled: Boolean): Reminder? = saveReminderTask(this, enabled)
