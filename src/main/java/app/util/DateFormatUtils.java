package app.util;

/** The date formatting of the tracker's filter label under the name it imports (= AppUtils.formatDate, "dd/MM/yyyy"). */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String formatDate(long timeMillis) {
        return AppUtils.formatDate(timeMillis);
    }
}
