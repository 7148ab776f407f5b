package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with English digits and names, whatever the app language.
 */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static String formatTimeEnglish(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }
}
