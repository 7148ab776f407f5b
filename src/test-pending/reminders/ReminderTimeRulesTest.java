package com.blood.sugar.diabetes.tracker.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.converter.ListConverter;
import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import heartrate.reminder.ReminderManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules a reminder rings by (ReminderManager.getNextAlarmTime): its times, its repeat days,
 * its start date and, unless it never ends, its end date. The reminders start in the future so
 * the answers do not depend on the time the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTimeRulesTest {

    private static Calendar daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day;
    }

    /** Repeat days as the app stores them: Monday to Sunday, reminded or not. */
    private static String repeatDays(boolean remindAll, int onlyDay) {
        List days = new android.support.v4.media.b_2(ReminderTestSupport.app(), 8).h;
        for (Object item : days) {
            RepeatTime day = (RepeatTime) item;
            day.setRemind(remindAll || day.getDayOfWeek() == onlyDay);
        }
        return ListConverter.serialize(days);
    }

    private static Reminder reminder(Calendar start, Calendar end, boolean neverEnds, String repeat) {
        ArrayList times = ReminderTestSupport.list(new Time(1L, 20, 0, false), new Time(2L, 8, 15, true));
        return new Reminder(7L, "Medicine", ReminderType.MEDICINE, "IMAGE_MEDICINE", "Pills", "",
                times, repeat, String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis()),
                neverEnds, true);
    }

    @Test
    public void firstAlarmIsTheEarliestTimeOnTheStartDay() {
        Calendar start = daysFromToday(2);
        Reminder reminder = reminder(start, start, true, repeatDays(true, 0));
        assertEquals(ReminderTestSupport.millisAt(start, 8, 15), ReminderManager.getNextAlarmTime(reminder));
    }

    @Test
    public void daysNotMarkedAreSkipped() {
        Calendar start = daysFromToday(2);
        Calendar ringing = daysFromToday(5);
        Reminder reminder = reminder(start, start, true, repeatDays(false, ringing.get(Calendar.DAY_OF_WEEK)));
        assertEquals(ReminderTestSupport.millisAt(ringing, 8, 15), ReminderManager.getNextAlarmTime(reminder));
    }

    @Test
    public void noAlarmAfterTheEndDate() {
        Calendar start = daysFromToday(2);
        Calendar end = daysFromToday(3);
        Calendar ringing = daysFromToday(5);
        Reminder reminder = reminder(start, end, false, repeatDays(false, ringing.get(Calendar.DAY_OF_WEEK)));
        assertEquals(0L, ReminderManager.getNextAlarmTime(reminder));
        // A reminder that never ends ignores the end date.
        reminder.isNeverEndDate = true;
        assertEquals(ReminderTestSupport.millisAt(ringing, 8, 15), ReminderManager.getNextAlarmTime(reminder));
    }

    @Test
    public void noRepeatDayMeansNoAlarm() {
        Calendar start = daysFromToday(1);
        Reminder reminder = reminder(start, start, true, repeatDays(false, 0));
        assertEquals(0L, ReminderManager.getNextAlarmTime(reminder));
    }

    @Test
    public void defaultRepeatDaysAreTheSevenWeekdaysAllReminded() {
        Calendar today = daysFromToday(0);
        Reminder reminder = reminder(today, today, true, repeatDays(true, 0));
        List days = reminder.getRepeatTimes();
        assertEquals(7, days.size());
        for (Object item : days) {
            assertTrue(((RepeatTime) item).isRemind());
        }
        assertEquals(Calendar.MONDAY, ((RepeatTime) days.get(0)).getDayOfWeek());
        assertEquals(Calendar.SUNDAY, ((RepeatTime) days.get(6)).getDayOfWeek());
    }

    @Test
    public void startDateIsNotAfterEndDateComparesDaysOnly() {
        Calendar morning = daysFromToday(1);
        morning.set(Calendar.HOUR_OF_DAY, 6);
        Calendar evening = daysFromToday(1);
        evening.set(Calendar.HOUR_OF_DAY, 22);
        Reminder sameDay = reminder(evening, morning, false, repeatDays(true, 0));
        assertTrue(ReminderManager.isNotAfter(sameDay.getStartDate(), sameDay.getEndDate()));
        Reminder backwards = reminder(daysFromToday(2), daysFromToday(1), false, repeatDays(true, 0));
        assertFalse(ReminderManager.isNotAfter(backwards.getStartDate(), backwards.getEndDate()));
    }
}
