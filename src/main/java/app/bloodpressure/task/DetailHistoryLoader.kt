package app.bloodpressure.task

import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DetailHistoryLoader(
    private val model: DetailHistoryModel
) : suspend (CoroutineScope) -> Unit {

    // The form the view model launches: the body of a coroutine (the continuation is unused).
    constructor(model: DetailHistoryModel, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val reminder = model.reminderManager.getReminderById(2L)
        // When no reminder is stored under this id, the model's default reminder is shown instead.
        if (reminder != null) {
            model.liveReminder.postValue(reminder)
        } else {
            model.liveReminder.postValue(model.defaults.bloodPressureReminder)
        }
    }
}
