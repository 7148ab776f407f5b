package heartrate.ui2

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

suspend fun refreshCoroutine(owner: HeartRateDetailFragment) {
    // Runs ShareHeartRateReport for this owner within the Dispatchers.IO context.
    kotlinx.coroutines.withContext(Dispatchers.IO) {
        (ShareHeartRateReport(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
    }
}

/** (HEART) The form the Java caller launches: runs [refreshCoroutine] as a coroutine body. */
class RefreshCoroutine(private val owner: HeartRateDetailFragment) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {

    constructor(owner: HeartRateDetailFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(owner)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Unit = { refreshCoroutine(owner) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
