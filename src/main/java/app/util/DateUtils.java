package app.util;

/**
 * The date text of a time range bound, as AppUtils formats it.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDate(long timeMillis) {
        return AppUtils.formatDate(timeMillis);
    }
}
