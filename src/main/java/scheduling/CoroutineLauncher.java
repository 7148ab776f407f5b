package scheduling;

import android.content.Context;

import app.permission.DateFormatter;
import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import java.util.Calendar;
import java.util.List;

/**
 * Works out when a reminder rings next.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * The earliest moment after now that falls on one of the reminder's times, on a repeat day
     * marked to remind, not before the start date and, unless the reminder never ends, not after
     * the end date. Returns 0 when there is none. The enabled flag is not consulted.
     */
    public static long computeNextAlarmTime(Reminder reminder) {
        long now = System.currentTimeMillis();
        List times = reminder.times;
        List repeatTimes = reminder.getRepeatTimes();
        Calendar day = midnight(reminder.getStartDate());
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        clearTime(today);
        if (day.before(today)) {
            day = today;
        }
        Calendar lastDay = reminder.isNeverEndDate ? null : midnight(reminder.getEndDate());
        // Eight days from the first allowed day reach every weekday, including today's again.
        for (int i = 0; i < 8; i++) {
            if (lastDay != null && day.after(lastDay)) {
                break;
            }
            if (isRemindDay(repeatTimes, day.get(Calendar.DAY_OF_WEEK))) {
                long next = 0L;
                for (Object item : times) {
                    Time time = (Time) item;
                    Calendar at = (Calendar) day.clone();
                    at.set(Calendar.HOUR_OF_DAY, time.getHour());
                    at.set(Calendar.MINUTE, time.getMinute());
                    long millis = at.getTimeInMillis();
                    if (millis > now && (next == 0L || millis < next)) {
                        next = millis;
                    }
                }
                if (next != 0L) {
                    return next;
                }
            }
            day.add(Calendar.DATE, 1);
        }
        return 0L;
    }

    /**
     * The next alarm time as shown on the reminder cards, e.g. "07:30 PM, 12/03/2025", or "--"
     * when the reminder has no alarm left.
     */
    public static String nextTimeText(Context context, Reminder reminder) {
        long next = computeNextAlarmTime(reminder);
        return next == 0L ? "--" : DateFormatter.formatTime(next, "hh:mm a, dd/MM/yyyy");
    }

    public static boolean isRemindDay(List repeatTimes, int dayOfWeek) {
        for (Object item : repeatTimes) {
            RepeatTime repeatTime = (RepeatTime) item;
            if (repeatTime.getDayOfWeek() == dayOfWeek && repeatTime.isRemind()) {
                return true;
            }
        }
        return false;
    }

    private static Calendar midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(date.getYear(), date.getMonth(), date.getDay());
        clearTime(calendar);
        return calendar;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
