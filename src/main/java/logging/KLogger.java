package logging;

import android.util.Log;

/**
 * Debug log of one labelled value under a tag.
 */
public final class KLogger {
    private KLogger() {
    }

    public static void log(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }
}
