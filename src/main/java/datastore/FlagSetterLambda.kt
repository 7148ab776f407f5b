package datastore

import datastore.b_2
import datastore.h_2

/**
 * Action must return a b_2, or the cast below throws ClassCastException.
 */
suspend fun datastore.FlagSetterLambda(
    action: suspend (h_2) -> h_2
): h_2 {
    return action(this).also { preferences ->
        // The result is always the mutable form; set its flag before returning it.
        (preferences as b_2).b.set(true)
    }
}
