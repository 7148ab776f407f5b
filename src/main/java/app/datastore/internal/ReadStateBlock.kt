/*
 * Reads a StateStore as a flow: when the current state isn't DataState it sends a ReadMessage to
 * the store's actor, then emits the state flow through a StateFilter built from that starting
 * state.
 */
package app.datastore.internal

import kotlinx.coroutines.flow.FlowCollector
import operators.FilteredFlow

class ReadStateBlock(
    val store: StateStore
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val appInfo = store.stateFlow.value as StoreState

        // Requests a read while the store holds no data yet
        if (appInfo !is DataState) {
            store.actor.offer(ReadMessage(appInfo))
        }

        val filter = StateFilter(appInfo, null)
        val filtered = FilteredFlow(store.stateFlow, filter, 1)

        BlockCoroutine(filtered).collect(collector)
    }
}
