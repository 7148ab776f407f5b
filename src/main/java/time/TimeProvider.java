package time;

import com.torvozo.bloodsugarpro.reminder.model.Date;

import java.util.Calendar;

/**
 * Today's date as a reminder Date. The month is zero-based as in Calendar, so January is 0.
 */
public final class TimeProvider {

    private TimeProvider() {
    }

    public static Date now() {
        Calendar calendar = Calendar.getInstance();
        return new Date(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
    }
}
