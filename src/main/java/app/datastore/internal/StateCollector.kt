/*
 * Handles store messages: a read triggers a data load only when the current state needs one, and
 * updates go to the store's update handler.
 */
package app.datastore.internal

class StoreMessageHandler(val store: SingleProcessStore) {
    suspend operator fun invoke(message: StoreMessage) {
        when (message) {
            is ReadMessage -> {
                val readState = store.state.value
                when {
                    (readState is DataState) -> Unit
                    (readState is ReadErrorState) -> {
                        // Reloads only when the error state is the very instance recorded in the
                        // message; a different error instance is left as is.
                        if (readState === message.lastState) store.readData()
                    }
                    (readState == UninitializedState) -> store.readData()
                    (readState is FinalState) -> throw IllegalStateException("Can't read in final state.")
                    else -> Unit
                }
            }
            is UpdateMessage -> store.handleUpdate(message)
            else -> Unit
        }
    }
}
