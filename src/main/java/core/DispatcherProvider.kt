package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the application-wide coroutine scope (background work that outlives a screen). */
object DispatcherProvider {
    @JvmStatic
    val instance: () -> CoroutineScope = { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
}
