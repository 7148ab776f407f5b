package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class Dispatchers {

    private Dispatchers() {
    }

    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final CoroutineDispatcher b = Dispatchers.getIO();

    public static final CoroutineDispatcher background = Dispatchers.getIO();

    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
