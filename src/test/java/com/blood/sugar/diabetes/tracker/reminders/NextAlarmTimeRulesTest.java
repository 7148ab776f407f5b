/*
 * Builds reminders with fixed times, repeat days and start and end dates, and checks the
 * millisecond value scheduling.CoroutineLauncher.computeNextAlarmTime returns, with 0 standing for
 * no alarm. Dates are counted from today, and expected values come from millisAt, so each answer
 * is an exact instant on a chosen day.
 */
package com.blood.sugar.diabetes.tracker.reminders;

import static org.junit.Assert.assertEquals;

import app.converter.ListConverter;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When a reminder rings next (scheduling.CoroutineLauncher.computeNextAlarmTime, which
 * ReminderManager.getNextAlarmTime hands on to): its times, its repeat days, its start date and,
 * unless it never ends, its end date. The reminders start in the future so the answers do not
 * depend on the hour the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class NextAlarmTimeRulesTest {

    /**
     * Moves today by whole days and keeps the current time of day; millisAt sets the hour
     * afterwards.
     */
    private static Calendar daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day;
    }

    private static long millisAt(Calendar day, int hour, int minute) {
        // Works on a copy so the caller's day can be reused for other times; seconds and
        // milliseconds are zeroed so the value matches an alarm time exactly.
        Calendar at = (Calendar) day.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at.getTimeInMillis();
    }

    /** Repeat days as the app makes them (Monday to Sunday), reminded on every day or one day only. */
    private static String repeatDays(boolean remindAll, int onlyDay) {
        List days = new android.support.v4.media.RepeatDaysBuilder(RuntimeEnvironment.getApplication(), 8).h;
        for (Object item : days) {
            RepeatTime day = (RepeatTime) item;
            // A day is marked when every day is wanted or its day number equals onlyDay; the tests
            // pass Calendar.DAY_OF_WEEK values, and noRepeatDayMeansNoAlarm passes 0 with
            // remindAll false to leave every day unmarked.
            day.setRemind(remindAll || day.getDayOfWeek() == onlyDay);
        }
        return ListConverter.serialize(days);
    }

    private static Reminder reminder(Calendar start, Calendar end, boolean neverEnds, String repeat) {
        ArrayList times = new ArrayList();
        // The times are listed 20:00 before 08:15, so a result of 08:15 shows that the earliest
        // time is picked, not the first one in the list.
        times.add(new Time(1L, 20, 0, false));
        times.add(new Time(2L, 8, 15, true));
        return new Reminder(7L, "Medicine", ReminderType.MEDICINE, "IMAGE_MEDICINE", "Pills", "",
                times, repeat, String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis()),
                neverEnds, true);
    }

    @Test
    public void firstAlarmIsTheEarliestTimeOnTheStartDay() {
        Calendar start = daysFromToday(2);
        Reminder reminder = reminder(start, start, true, repeatDays(true, 0));
        assertEquals(millisAt(start, 8, 15), scheduling.CoroutineLauncher.computeNextAlarmTime(reminder));
    }

    @Test
    public void daysNotMarkedAreSkipped() {
        Calendar start = daysFromToday(2);
        Calendar ringing = daysFromToday(5);
        // Only the weekday five days ahead rings; the days two to four ahead fall on other
        // weekdays, so they must be skipped.
        Reminder reminder = reminder(start, start, true, repeatDays(false, ringing.get(Calendar.DAY_OF_WEEK)));
        assertEquals(millisAt(ringing, 8, 15), scheduling.CoroutineLauncher.computeNextAlarmTime(reminder));
    }

    @Test
    public void noAlarmAfterTheEndDateUnlessItNeverEnds() {
        Calendar start = daysFromToday(2);
        Calendar end = daysFromToday(3);
        Calendar ringing = daysFromToday(5);
        Reminder reminder = reminder(start, end, false, repeatDays(false, ringing.get(Calendar.DAY_OF_WEEK)));
        // The only ringing day comes after the end date three days ahead, so there is no alarm;
        // setting the never-ends flag on the same reminder makes the end date stop counting.
        assertEquals(0L, scheduling.CoroutineLauncher.computeNextAlarmTime(reminder));
        reminder.isNeverEndDate = true;
        assertEquals(millisAt(ringing, 8, 15), scheduling.CoroutineLauncher.computeNextAlarmTime(reminder));
    }

    @Test
    public void noRepeatDayMeansNoAlarm() {
        Calendar start = daysFromToday(1);
        Reminder reminder = reminder(start, start, true, repeatDays(false, 0));
        assertEquals(0L, scheduling.CoroutineLauncher.computeNextAlarmTime(reminder));
    }
}
