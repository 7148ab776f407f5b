/*
 * Date helpers for the export screens. They format times with the locale's AM/PM marker, compute
 * month ranges, and build a readable label for a chosen range. The static initializer computes the
 * current month and week as pairs of start and end milliseconds. It also builds lookup tables that
 * pair stored setting values with radio button ids, matching the values RadioSelectionListener
 * writes. These ranges come from the clock once, at class initialization, and no method here
 * recomputes them.
 */
package app.util2;

import android.content.Context;

import order.OrderRecord;

import app.common.ListUtils;
import app.maps.DelayedTutorialRunnable;
import kotlin.Pair;
import app.time.TimeFormats;
import app.util.AppUtils;

import com.blood.sugar.diabetes.tracker.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public abstract class DateUtils {

    /**
     * Pairs the exportType values 0 to 4 with the measurement radio ids.
     */
    public static final HashMap measureTypeIds;
    /**
     * First and last millisecond of the month current at class load, from its first day at
     * 00:00:00.000 to its last day at 23:59:59.999.
     */
    public static final Pair currentMonthRange;
    public static final Pair currentWeekRange;
    /**
     * Pairs the exportFileType values 4 to 6 with the file-format radio ids. textSizeIds below
     * pairs 11 to 13 with the text size ids.
     */
    public static final HashMap exportTypeIds;
    public static final HashMap textSizeIds;
    
    /**
     * The static initializer sets this field before any call can run.
     */
    public static Pair<Long, Long> getCurrentMonthRange() {
        Pair longPair = currentMonthRange;
        if (longPair == null) {
            AppUtils.throwUninitialized("currentMonth");
            throw null;
        }
        return longPair;
    }

    public static Pair<Long, Long> getCurrentWeekRange() {
        Pair longPair = currentWeekRange;
        if (longPair == null) {
            AppUtils.throwUninitialized("currentWeek");
            throw null;
        }
        return longPair;
    }

    /**
     * Formats 01:00 today when isAm is true and 14:00 otherwise, using pattern "a" to get the
     * default locale's AM or PM marker. If formatting throws, the fixed text Am or Pm is used
     * instead.
     */
    public static String formatAmPm(boolean isAm) {
        String format;
        try {
            Calendar calendar = Calendar.getInstance();
            if (isAm)
                calendar.set(11, 1);
            else
                calendar.set(11, 14);

            format = (new SimpleDateFormat("a", Locale.getDefault())).format(calendar.getTimeInMillis());
            AppUtils.checkNotNullMessage(format, "{\n            val calend\u2026r.timeInMillis)\n        }");
        } catch (Exception e) {
            format = isAm ? "Am" : "Pm";
        }
        return format;
    }

    /**
     * Joins the pattern-formatted time, a space and the AM/PM marker. For example, pattern hh:mm
     * at 14:05 gives 02:05 followed by the PM marker.
     */
    public static String formatDateTime(long milliSeconds, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return ListUtils.join(formatter.format(calendar.getTime()), " ", formatAmPm(isAm(milliSeconds)));
    }

    /**
     * Uses the default time zone, so the same instant may count as AM in one zone and PM in
     * another.
     */
    public static boolean isAm(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return calendar.get(Calendar.AM_PM) == Calendar.AM;
    }

    /**
     * The pattern gives weekday, day-month and 12-hour time with the marker. On any formatting
     * error the stack trace is printed and an empty string is returned.
     */
    public static String formatWeekdayDateTime(long milliSeconds) {
        String string;
        String formatted;
        try {
            DateFormat formatter = new SimpleDateFormat("EEEE, dd-MM, hh:mm aa", Locale.getDefault());
            formatted = formatter.format(new Date(milliSeconds));
            AppUtils.checkNotNullMessage(formatted, "formatter.format(Date(milliSeconds))");
            string = formatted;
        } catch (Exception exception) {
            Exception e = exception;
            e.printStackTrace();
            formatted = "";
            string = formatted;
        }
        return string;
    }

    /**
     * The start is the first day of the month at midnight. For the end, it adds one month and
     * subtracts one millisecond. For an instant in February of a non-leap year, the start is 1
     * February 00:00:00.000 and the end is 28 February 23:59:59.999.
     */
    public static Pair<Long, Long> monthRangeOf(long currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(currentDate));

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long millis = calendar.getTimeInMillis();
        long startMillis = millis;
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.setTimeInMillis(calendar.getTimeInMillis() - (long) 1);
        millis = calendar.getTimeInMillis();
        long endMillis = millis;

        return new Pair(startMillis, endMillis);
    }

    /**
     * rangeType 1, 2 and 3 give the localized all-time, this-month and this-week labels. Any other
     * value is shown as the start and end in dd/MM/yyyy, joined by a dash.
     */
    public static String describeDateRange(OrderRecord sortOrder, Context context) {
        AppUtils.checkParameterNotNull(sortOrder, "sortOrder");

        OrderRecord status = sortOrder;
        String format;
        switch (status.rangeType) {
            case 1:
                format = context.getString(R.string.label_str68_all_time);
                AppUtils.checkNotNullMessage(format, "{\n                contex\u20268_all_time)\n            }");
                break;
            case 2:
                format = context.getString(R.string.label_str68_this_month);
                AppUtils.checkNotNullMessage(format, "{\n                contex\u2026this_month)\n            }");
                break;
            case 3:
                format = context.getString(R.string.label_str68_this_week);
                AppUtils.checkNotNullMessage(format, "{\n                contex\u2026_this_week)\n            }");
                break;
            default:
                format = ListUtils.join(TimeFormats.formatTimeEnglish(sortOrder.startTime, "dd/MM/yyyy"), " - ", TimeFormats.formatTimeEnglish(sortOrder.endTime, "dd/MM/yyyy"));
        }

        return format;
    }

    static {

        // Applies the same month computation as monthRangeOf to the current instant.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeMillis = calendar.getTimeInMillis();
        long startMillis = timeMillis;
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.setTimeInMillis(calendar.getTimeInMillis() - (long) 1);
        timeMillis = calendar.getTimeInMillis();

        long endMillis = timeMillis;
        currentMonthRange = new Pair(startMillis, endMillis);

        // The week range is built from today's midnight in the default time zone.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        // The week runs from Monday to Sunday
        if (calendar2.get(Calendar.DAY_OF_WEEK) > Calendar.SUNDAY) {
            // For Monday to Saturday, the start is this week's Monday at midnight. The end is 7 ×
            // 24 × 60 × 60 × 1000 = 604,800,000 ms later minus 1, which is Sunday at 23:59:59.999.
            calendar2.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            startMillis = calendar2.getTimeInMillis();
            endMillis = startMillis + (long) 7 * (long) 24 * 60 * 60 * 1000 - (long) 1;
        } else {
            // For Sunday, the end is the end of today (midnight plus 86,400,000 ms minus 1), and
            // the start is 604,800,000 ms before that end.
            long millis = calendar2.getTimeInMillis();
            endMillis = millis + (long) 24 * 60 * 60 * 1000 - (long) 1;
            startMillis = endMillis - (long) 7 * (long) 24 * 60 * 60 * 1000;
        }

        currentWeekRange = new Pair(startMillis, endMillis);
        // The measurement pairs 0 to 4 follow the same order that exportType uses in
        // RadioSelectionListener.
        Pair[] measurePairs = new Pair[]{new Pair(0, R.id.rad_blood_pressure), new Pair(1, R.id.rad_blood_sugar), new Pair(2, R.id.rad_heart_rate), new Pair(3, R.id.rad_weight_bmi), new Pair(4, R.id.rad_stress_level)};

        measureTypeIds = DelayedTutorialRunnable.toMap(measurePairs);
        Pair[] exportPairs = new Pair[]{new Pair(4, R.id.rad_file_pdf), new Pair(5, R.id.rad_file_csv), new Pair(6, R.id.rad_print_pdf)};

        exportTypeIds = DelayedTutorialRunnable.toMap(exportPairs);
        Pair[] textSizePairs = new Pair[]{new Pair(11, R.id.rad_small), new Pair(12, R.id.rad_medium), new Pair(13, R.id.rad_large)};

        textSizeIds = DelayedTutorialRunnable.toMap(textSizePairs);
    }
}
