package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun LifecycleCoroutineScopeImpl.launchWhenStartedCoroutine(block: suspend CoroutineScope.() -> Unit) {
    val lifecycle2 = lifecycle
    // Main.immediate skips a redispatch when already on the main thread; the block runs only while
    // at least STARTED.
    return withContext(
        Dispatchers.Main.immediate
    ) { whenStateCoroutine(lifecycle2, Lifecycle.State.STARTED, block) }
}
