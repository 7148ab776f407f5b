package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date labels for the charts, always with English month and day names.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String formatTimeEnglish(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }
}
