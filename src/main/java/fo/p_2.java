package fo;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of the main-thread dispatcher (kotlinx.coroutines' MainDispatcherLoader.dispatcher) under
 * the shrunk name the sources use.
 */
public final class p_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private p_2() {
    }
}
