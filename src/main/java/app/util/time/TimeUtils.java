package app.util.time;

/**
 * The time in a pattern with the device's own locale, as app.util.AppUtils formats it.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTimeLocal(long timeMillis, String pattern) {
        return app.util.AppUtils.formatTimeLocal(timeMillis, pattern);
    }
}
