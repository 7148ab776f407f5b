// Stand-in for CameraX's Logger (camera-core internal): b = debug, c = warning, both to logcat.
package n4;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
