/*
 * Collection is handed to a helper along with the upstream flow and the downstream collector; if
 * that helper returns a throwable, it is passed with the collector to catchAction.
 */
package app.flow.operators

import com.google.android.gms.internal.play_billing.i0_2
import kotlin.jvm.functions.Function3

/**
 * Hands the exception reported while collecting [upstream] to [catchAction].
 */
class CatchingFlowCollector<T>(
    private val upstream: Flow<T>,
    private val catchAction: Function3
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val exception = i0_2.g(upstream, collector)
        if (exception != null) {
            catchAction(collector, exception)
        }
    }
}
