// Stand-in for Firebase Analytics' internal worker (init/finish, readiness, engine version,
// sessions, posting work). Work runs at once on the caller's thread.
package measurement;

public final class WorkDispatcher {
    private final Engine engine = new Engine();

    public void init() {
    }

    public void finish() {
    }

    public boolean isReady() {
        return false;
    }

    public Engine getEngine() {
        return engine;
    }

    public Session beginSession(boolean foreground) {
        return new Session(foreground);
    }

    public void post(Runnable work) {
        work.run();
    }

    /** The measurement engine (getVersion). */
    public static final class Engine {
        public long getVersion() {
            return 0L;
        }
    }
}
