/*
 * Reloads the heart-rate screen's data while mutableLoading is true. It fetches records twice,
 * with false and then true, and stores the first result in HeartRateRepository and the second in
 * StressLevels. It then rebuilds the stress list on the main thread and calls reload.
 * LoadingStateCoroutine wraps this suspend body for launching with a scope and a continuation.
 */
package app.heartrate.chart

import app.heartrate2.HeartRateRepository
import app.stress.StressLevels
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun HeartRateViewModel.loadWithLoadingState() {
    mutableLoading.postValue(true)

    // Both stores must be filled before loadStressList runs, because it reads one of them
    // depending on stressMode.
    val bloodPressureRecords = repository.fetchHeartRates(false) as List<*>
    HeartRateRepository.setRecords(bloodPressureRecords)
    val bloodPressureStressRecords = repository.fetchHeartRates(true) as List<*>
    StressLevels.replaceRecords(bloodPressureStressRecords)

    // loadStressList assigns mutableStress.value directly rather than posting, so it runs on the
    // main dispatcher here.
    withContext(Dispatchers.Main) {
        loadStressList()
    }

    reload()

    // Reached only when every step above finishes without throwing.
    mutableLoading.postValue(false)
}

/** (HEART) The form the Java caller launches: runs [loadWithLoadingState] as a coroutine body. */
class LoadingStateCoroutine(private val viewModel: HeartRateViewModel) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {

    constructor(viewModel: HeartRateViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Unit = { viewModel.loadWithLoadingState() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
