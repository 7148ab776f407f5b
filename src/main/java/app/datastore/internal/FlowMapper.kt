/*
 * Adapts upstream emissions by kind: kind 0 unwraps store states into a downstream collector, and
 * any other kind stores each emitted record in a holder's current reference.
 */
package app.datastore.internal

import kotlinx.coroutines.flow.FlowCollector
import records.RecordHolder
import records.StoredRecord

class FlowMapper(val kind: Int, val value: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = this.value as FlowCollector<Any?>
                // Error and final states rethrow their stored error, which ends collection; only
                // data states reach downstream, and an uninitialized state raises an error.
                return when (val state = value as StoreState) {
                    is ReadErrorState -> throw state.error
                    is FinalState -> throw state.error
                    is DataState -> downstream.emit(state.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            else -> {
                val record = value as StoredRecord
                (this.value as RecordHolder).current.set(record)
            }
        }
    }
}
