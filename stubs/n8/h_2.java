// Stand-in for AdMob's internal client logger: e and h = error, i = warning.
package n8;

import android.util.Log;

public final class h_2 {
    private static final String TAG = "Ads";

    private h_2() {
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
