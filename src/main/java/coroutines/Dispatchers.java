/*
 * Exposes kotlinx.coroutines dispatchers as static constants fixed when the class loads. Five
 * fields read Dispatchers.getIO() and so name the same IO dispatcher, one reads getDefault and one
 * getMain, so callers may use any of the IO names interchangeably.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class Dispatchers {

    /**
     * Private so the holder is never instantiated; only its static fields are used.
     */
    private Dispatchers() {
    }

    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher backgroundDispatcher = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * Unlike the fields above, this takes the Default dispatcher, meant for CPU-bound work rather
     * than blocking I/O.
     */
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    /**
     * The main dispatcher runs blocks on the Android main thread, so work sent here may touch
     * views but must not block.
     */
    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
}
