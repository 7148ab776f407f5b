// Stand-in for an SDK-internal host: the session whose client it stops, the guard it releases and
// the handler it posts to.
package background;

import android.os.Handler;
import android.os.Looper;

public final class Host {
    public final Session session = new Session();
    public final locks.Guard guard = new locks.Guard();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The host's session (its client). */
    public static final class Session {
        public final Client client = new Client();
    }

    /** A client that can be stopped. */
    public static final class Client {
        public volatile boolean stopped;

        public void stop() {
            stopped = true;
        }
    }
}
