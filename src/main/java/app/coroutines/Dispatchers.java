package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class Dispatchers {

    private Dispatchers() {
    }

    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
}
