package app.heartrate.ui

import app.dialogs.TutorialDialogFragment
import app.prefs.SharedPrefStore
import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel
import helpers.DialogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * First visit of the stress measuring screen: the measuring tutorial is shown once
 * (FirstUseCheckCoroutine reads the flag, which is then cleared).
 */
internal class FirstTimeUseCoroutine(private val fragment: MeasureStressFragment) :
    Function2<CoroutineScope, Continuation<*>, Any?> {

    /** The form the Java screen launches (lifecycleScope.launchWhenStarted). */
    constructor(fragment: MeasureStressFragment, continuation: Continuation<*>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        // The flag is read and cleared together, so two screens starting at once (a recreated
        // screen beside the one it restored) show the tutorial once between them.
        val isFirstTimeUse = withContext(Dispatchers.IO) {
            FIRST_USE_LOCK.withLock {
                val first = (FirstUseCheckCoroutine(fragment, null) as suspend CoroutineScope.() -> Any?)(this) as Boolean
                if (first) {
                    val viewModel = fragment.heartRateViewModel.value as MeasureHeartRateViewModel
                    (viewModel.measureRepository.repository as SharedPrefStore).edit()
                        .putBoolean("is_first_time_use_measure", false)
                        .apply()
                }
                first
            }
        }
        if (isFirstTimeUse) {
            fragment.showingTutorial = true
            DialogUtils.show(fragment, TutorialDialogFragment())
        }
    }

    private companion object {
        val FIRST_USE_LOCK = Mutex()
    }
}
