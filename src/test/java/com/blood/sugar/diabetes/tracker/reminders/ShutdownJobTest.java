package com.blood.sugar.diabetes.tracker.reminders;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J28: at shutdown ShutdownReceiver clears the alarm flags, so each reminder's alarm is set anew
 * the next time the reminders are scheduled (App's start-up task, the reminder list).
 */
@RunWith(RobolectricTestRunner.class)
public class ShutdownJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void shutdownClearsEveryReminderAlarmFlag() throws Exception {
        ReminderTestSupport.allowAlarmsAndNotifications();
        Reminder reminder = ReminderTestSupport.storedReminder("Evening pills");
        ReminderTestSupport.manager().scheduleReminder(reminder);
        SharedPreferences flags = ReminderTestSupport.app().getSharedPreferences(
                "com.blood.sugar.diabetes.tracker.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
        assertTrue(flags.getBoolean("alarmSet" + reminder.id, false));

        // The manifest registers ShutdownReceiver for the system's shutdown broadcast.
        ReminderTestSupport.app().sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        shadowOf(Looper.getMainLooper()).idle();
        // The flags of every stored reminder are cleared by a coroutine on the IO dispatcher.
        long until = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (flags.getBoolean("alarmSet" + reminder.id, true) && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(flags.getBoolean("alarmSet" + reminder.id, true));
        assertFalse(flags.getBoolean("alarmSet", true));
        assertFalse(flags.getBoolean("snoozeAlarmSet", true));
        assertFalse(flags.getBoolean("alarmRinging", true));

        // The device restarts without its alarms; nothing listens for the boot, but opening the
        // reminder list (RemindViewModel) sets the alarm again, as App's start-up task does.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(ReminderTestSupport.alarmManager()).getScheduledAlarms())) {
            ReminderTestSupport.alarmManager().cancel(alarm.operation);
        }
        opened(Robolectric.buildActivity(AlarmActivity.class).setup());
        until = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (shadowOf(ReminderTestSupport.alarmManager()).getScheduledAlarms().isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowAlarmManager.ScheduledAlarm restored = shadowOf(ReminderTestSupport.alarmManager()).peekNextScheduledAlarm();
        assertNotNull(restored);
        assertEquals(reminder.id, shadowOf(restored.operation).getSavedIntent().getLongExtra("extra_reminder_id", 0L));
        assertTrue(flags.getBoolean("alarmSet" + reminder.id, false));
    }
}
