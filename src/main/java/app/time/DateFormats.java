package app.time;

/**
 * Date formatting of the BMI screens, with English digits and names like TimeFormats.
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(long millis, String pattern) {
        return TimeFormats.formatTimeEnglish(millis, pattern);
    }
}
