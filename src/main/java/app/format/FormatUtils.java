package app.format;

/**
 * The add-record screen's name for the English date labels of AppUtils.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatTimeEnglish(long millis, String pattern) {
        return AppUtils.formatTimeEnglish(millis, pattern);
    }
}
