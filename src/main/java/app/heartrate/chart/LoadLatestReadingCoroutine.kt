/*
 * Posts the stored reminder with id 4 to mutableDataState, or the provider's default heart-rate
 * reminder when none is stored. LoadLatestReadingCoroutine wraps this suspend lookup as a function
 * object that takes a scope and a continuation.
 */
package app.heartrate.chart

import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun HeartRateDetailViewModel.loadLatestReading() {
    val reminder = remindRepository.getReminderById(4L)
    // A null lookup is never posted; the default is posted in its place, so observers get a value
    // in both cases.
    if (reminder != null) {
        mutableDataState.postValue(reminder)
    } else {
        mutableDataState.postValue(defaultReminderProvider.heartRateReminder)
    }
}

/** (HEART) The form the Java caller launches: runs [loadLatestReading] as a coroutine body. */
class LoadLatestReadingCoroutine(private val viewModel: HeartRateDetailViewModel) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {

    constructor(viewModel: HeartRateDetailViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Runs the body with no dispatcher and returns its outcome or the suspension marker. The scope
     * is unused.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Unit = { viewModel.loadLatestReading() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
