package app.bloodsugar.alarm;

import android.os.Build;

/**
 * The SDK check runs once, when this class is first loaded.
 */
public abstract class PendingIntentFlags {
    // FLAG_IMMUTABLE from API 31 on, FLAG_UPDATE_CURRENT before.
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728;

}
