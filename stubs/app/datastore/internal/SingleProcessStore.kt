// DataStore is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for androidx.datastore.core.SingleProcessDataStore and its Final state, which the
// bundled DataStore copy in app/datastore/internal names but does not hold. Only the members
// UiCallback kind 0 (the store's completion handler) touches: the state, the file, and the shared
// lock and set of active file paths.
package app.datastore.internal

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/** The store's last state once it failed for good. */
class FinalState(val error: Throwable)

/** A store of one file; while it is open its path is in [activeFiles]. */
class SingleProcessStore(val file: File) {
    val state = MutableStateFlow<Any?>(null)

    companion object {
        val lock = Any()
        val activeFiles = LinkedHashSet<String>()
    }
}
