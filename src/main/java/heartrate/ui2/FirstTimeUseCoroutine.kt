/*
 * Decides on first use whether to show the measurement tutorial, packaged as a Function2 so a Java
 * screen can launch it. invoke hands the suspend operator to the caller's continuation. The
 * operator runs FirstTimeUseCheck on the IO dispatcher, then resumes in the caller's context,
 * clears the stored flag and opens the tutorial dialog.
 */
package heartrate.ui2

import app.prefs.SharedPrefStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstTimeUseCoroutine(private val measureFragment: MeasureHeartRateFragment) :
    Function2<CoroutineScope, Continuation<*>, Any?> {

    /** The form the Java screen launches (lifecycleScope.launchWhenStarted). */
    constructor(measureFragment: MeasureHeartRateFragment, continuation: Continuation<*>?) : this(measureFragment)

    /**
     * Starts the suspend operator directly on the supplied completion and returns its result or
     * the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        // The check's result is cast to Boolean, so any other return type fails here with a cast
        // exception.
        val isFirstTimeUse = withContext(Dispatchers.IO) {
            (FirstTimeUseCheck(measureFragment, null) as suspend CoroutineScope.() -> Any?)(this) as Boolean
        }

        // The key is written false before the dialog opens; apply commits asynchronously and does
        // not block this coroutine.
        if (isFirstTimeUse) {
            (measureFragment.viewModel.measureRepository.repository as SharedPrefStore).edit()
                .putBoolean("is_first_time_use_measure", false)
                .apply()
            measureFragment.showTutorialDialog()
        }
    }
}
