// Stand-in for AdMob's internal client logger (error).
package adlog;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
