/*
 * Waits half a second, then asks the history fragment to refresh its type list. A cancelled wait
 * skips the refresh, and refresh exceptions are swallowed.
 */
package app.bloodsugar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(val fragment: BloodSugarHistoryFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            delay(500)
        } catch (e: Exception) {
            return
        }
        try {
            fragment.refreshTypeList()
        } catch (e: Exception) {
            // refresh failures are ignored
        }
    }
}
