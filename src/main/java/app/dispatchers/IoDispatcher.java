package app.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class IoDispatcher {

    private IoDispatcher() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
