package coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class Dispatchers {

    private Dispatchers() {
    }

    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
