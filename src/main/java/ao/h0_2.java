package ao;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder of library helpers under the name the shrunk sources use; each member hands on to
 * kotlinx.coroutines.Dispatchers.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
