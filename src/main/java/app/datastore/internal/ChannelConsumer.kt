/*
 * Drains the dispatcher's queue into its consumer, one received element per pass, until the shared
 * pending counter falls to zero.
 */
package app.datastore.internal

import dispatch.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ChannelConsumer(
    val dispatcher: ResultDispatcher,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Callers must raise the pending count before invoking; a count of zero fails this check.
        check(dispatcher.pendingCount.get() > 0)
        while (true) {
            // Cancellation is checked against the dispatcher's own scope
            dispatcher.scope.ensureActive()
            val consumer = dispatcher.consumer
            val channel = dispatcher.queue
            consumer(channel.receive())
            if (dispatcher.pendingCount.decrementAndGet() == 0) return
        }
    }
}
