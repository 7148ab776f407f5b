/*
 * Runs action on a new b_2 holding a copy of this map and false, then returns it.
 */
package datastore

import java.util.Collections
import datastore.b_2
import datastore.h_2

suspend fun datastore.CopyPreferencesLambda(
    action: suspend (b_2) -> Unit
): b_2 {
    return b_2(
        Collections.unmodifiableMap((this as b_2).a).toMutableMap(),
        false
    ).also {
        action(it)
    }
}
