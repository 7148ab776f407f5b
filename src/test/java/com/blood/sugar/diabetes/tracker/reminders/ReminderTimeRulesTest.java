/*
 * Checks ReminderManager's default reminders and its day-only date comparison without opening any
 * screen. Defaults come from the app's own manager. Dated reminders are built from one captured
 * calendar, with start and end written as millisecond strings and read back through the reminder's
 * date getters.
 */
package com.blood.sugar.diabetes.tracker.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.reminder3.Reminder;
import app.reminder3.ReminderType;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import heartrate.reminder.ReminderManager;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules a new reminder starts from (ReminderManager.buildReminder, which the add screens and
 * the quick reminder use) and the date check of the add and edit screens
 * (ReminderManager.isNotAfter). When a reminder rings is tested in NextAlarmTimeRulesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTimeRulesTest {

    /** One "now" for the whole test, so two dates made on either side of midnight stay apart. */
    private final Calendar today = Calendar.getInstance();

    /**
     * Clones the shared calendar so that today itself never moves. Only the hour is set, so
     * minutes and seconds stay as they were at capture; for example, daysFromToday(1, 22) is
     * tomorrow at 22 with today's minutes.
     */
    private Calendar daysFromToday(int days, int hour) {
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DATE, days);
        day.set(Calendar.HOUR_OF_DAY, hour);
        return day;
    }

    /**
     * Writes both bounds as epoch-millisecond strings into the reminder's date fields, which the
     * test reads back through getStartDate and getEndDate.
     */
    private static Reminder dated(Calendar start, Calendar end) {
        Reminder reminder = ReminderTestSupport.manager().defaultReminder(ReminderType.MEDICINE);
        reminder.startDateC = String.valueOf(start.getTimeInMillis());
        reminder.endDateC = String.valueOf(end.getTimeInMillis());
        return reminder;
    }

    @Test
    public void aNewReminderRingsEveryDayAt0630And2100AndNeverEnds() {
        Reminder reminder = ReminderTestSupport.manager().defaultReminder(ReminderType.BLOOD_SUGAR);
        // The list is raw, so each item is cast to RepeatTime.
        List days = reminder.getRepeatTimes();
        assertEquals(7, days.size());
        for (Object item : days) {
            assertTrue(((RepeatTime) item).isRemind());
        }
        // The week list starts on Monday at index 0 and ends on Sunday at index 6.
        assertEquals(Calendar.MONDAY, ((RepeatTime) days.get(0)).getDayOfWeek());
        assertEquals(Calendar.SUNDAY, ((RepeatTime) days.get(6)).getDayOfWeek());
        assertEquals(2, reminder.times.size());
        Time first = (Time) reminder.times.get(0);
        Time second = (Time) reminder.times.get(1);
        assertEquals(6, first.getHour());
        assertEquals(30, first.getMinute());
        assertEquals(21, second.getHour());
        assertEquals(0, second.getMinute());
        assertTrue(reminder.isNeverEndDate);
        assertTrue(reminder.isEnableReminder);
        assertEquals(0L, reminder.id);
    }

    @Test
    public void eachTypeGetsItsTextsAndImageAndCustomStartsEmpty() {
        ReminderManager manager = ReminderTestSupport.manager();
        // Covers every enum value. Only CUSTOM may have an empty title and description, and each
        // image ends with IMAGE_ followed by the type's name.
        for (ReminderType type : ReminderType.values()) {
            Reminder reminder = manager.defaultReminder(type);
            assertEquals(type, reminder.type);
            assertTrue(type + " image", reminder.image.endsWith("IMAGE_" + type.name()));
            assertEquals(type + " title", type == ReminderType.CUSTOM, reminder.title.isEmpty());
            assertEquals(type + " description", type == ReminderType.CUSTOM, reminder.description.isEmpty());
            assertFalse(reminder.name.isEmpty());
        }
    }

    @Test
    public void startNotAfterEndComparesDaysOnly() {
        // Tomorrow 22:00 to tomorrow 06:00 runs backwards in hours but passes, because only days
        // are compared. Start in two days at 06:00 against end tomorrow at 22:00 fails, although
        // the gap is only 8 hours.
        Reminder sameDay = dated(daysFromToday(1, 22), daysFromToday(1, 6));
        assertTrue(ReminderManager.isNotAfter(sameDay.getStartDate(), sameDay.getEndDate()));
        Reminder backwards = dated(daysFromToday(2, 6), daysFromToday(1, 22));
        assertFalse(ReminderManager.isNotAfter(backwards.getStartDate(), backwards.getEndDate()));
    }
}
