/*
 * Coroutine body for the tracker. It fetches heart-rate rows (flag false) and stress rows (flag
 * true), gives the view model copies of both lists on the main thread, then calls loadData.
 */
package tracker

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the heart-rate rows (pulse > 0) and the stress rows (stress > 0) of blood_table into the
 * tracker view model, then works out the figures (RefreshTrackerTotals).
 */
class LoadRecordsJob(private val viewModel: TrackerHomeViewModel) : Function2<CoroutineScope, Continuation<*>, Any?> {

    constructor(viewModel: TrackerHomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        val heartRates = viewModel.heartRateRepository.fetchHeartRates(false)
        val stress = viewModel.heartRateRepository.fetchHeartRates(true)
        // Both fetches finish before the switch, so the two lists are set together in one
        // main-thread step.
        withContext(Dispatchers.Main) {
            viewModel.heartListData.setValue(ArrayList(heartRates as List<*>))
            viewModel.bpListData.setValue(ArrayList(stress as List<*>))
        }
        // Runs after withContext returns, so loadData sees both new lists; it runs back on the
        // caller's dispatcher.
        viewModel.loadData()
    }
}
