package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class DispatcherProvider {

    private DispatcherProvider() {
    }

    public static final CoroutineDispatcher background = Dispatchers.getIO();

    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
