// Stand-in for the loggers R8 merged under one name: Crashlytics' Logger (INSTANCE = getLogger(),
// warn = w, debug = d, as EventRouter calls them) and CameraX's Logger.d (the static debug that
// TaskRunnable calls). All write to logcat.
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }

    public void debug(String message, Throwable error) {
        Log.d("FirebaseCrashlytics", message, error);
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
