package timeformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates written with English month and day names, whatever the app's language.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTimeEnglish(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }
}
