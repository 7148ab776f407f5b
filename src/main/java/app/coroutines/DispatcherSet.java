package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class DispatcherSet {

    private DispatcherSet() {
    }

    public static final CoroutineDispatcher background = Dispatchers.getIO();

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
