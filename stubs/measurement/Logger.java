// Stand-in for Firebase Analytics' internal single-level logger (writes to the log).
package measurement;

import android.util.Log;

public final class Logger {
    private final int priority;

    public Logger(int priority) {
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(priority, "FA", message);
    }

    public void logOneArg(Object arg, String message) {
        logMessage(message + ": " + arg);
    }

    public void logTwoArgs(Object arg1, Object arg2, String message) {
        logMessage(message + ": " + arg1 + ", " + arg2);
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        logMessage(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
