package app.time;

/**
 * Date texts of the chart and list screens: a time in a pattern with English month and day names,
 * and the weekday-date-time form of the record lists.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTimeEnglish(long timeMillis, String pattern) {
        return app.util.AppUtils.formatTimeEnglish(timeMillis, pattern);
    }

    public static String formatWeekdayDateTime(long timeMillis) {
        return app.util2.DateUtils.formatWeekdayDateTime(timeMillis);
    }
}
