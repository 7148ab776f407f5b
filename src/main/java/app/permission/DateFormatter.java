/*
 * Formats an epoch-millisecond time with a caller-given SimpleDateFormat pattern, always using
 * English names, in the default time zone. A new formatter is built on each call, and an invalid
 * pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
 */
package app.permission;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import util.AppUtils;

public final class DateFormatter {

    public static String formatTime(long milis, String timeSimpleDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeSimpleDateFormat, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        AppUtils.checkNotNullMessage(calendar, "getInstance()");
        calendar.setTimeInMillis(milis);
        String str = sdf.format(calendar.getTime());
        AppUtils.checkNotNullMessage(str, "formatter.format(calendar.time)");
        return str;
    }
}
