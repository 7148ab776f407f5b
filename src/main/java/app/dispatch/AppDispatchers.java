package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class AppDispatchers {

    private AppDispatchers() {
    }

    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
