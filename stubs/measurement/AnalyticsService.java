// Stand-in for Firebase Analytics' internal measurement service: logger, preferences, config,
// scheduler and analytics component. Log lines go to the log; nothing is scheduled or sent.
package measurement;

import android.util.Log;

public final class AnalyticsService {
    public boolean started;
    public final Scheduler scheduler = new Scheduler();
    private final Logs logger = new Logs();
    private final Prefs prefs = new Prefs();
    private final Config config = new Config();
    private final AnalyticsHelper analytics = new AnalyticsHelper();

    public void init() {
    }

    public Logs getLogger() {
        return logger;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public Config getConfig() {
        return config;
    }

    public AnalyticsHelper getAnalytics() {
        return analytics;
    }

    /** The service's log channels. */
    public static final class Logs {
        public final Channel info = new Channel();
        public final Channel timestamps = new Channel();
    }

    /** One log channel. */
    public static final class Channel {
        public void log(String message) {
            Log.i("FA", message);
        }

        public void logValue(long value, String message) {
            Log.i("FA", message + ": " + value);
        }
    }

    /** The service's preferences (backgroundFlag). */
    public static final class Prefs {
        public final Value backgroundFlag = new Value();
    }

    /** A stored boolean. */
    public static final class Value {
        public volatile boolean value;

        public void setValue(boolean newValue) {
            value = newValue;
        }
    }

    /** Schedules the service's upload work (nothing to upload here). */
    public static final class Scheduler {
        public void schedule(long delayMillis, boolean a, boolean b) {
        }

        public void cancel(long timestamp) {
        }
    }
}
