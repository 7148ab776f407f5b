package com.blood.sugar.diabetes.tracker.reminders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.reminder3.Reminder;

import com.torvozo.bloodsugarpro.common.services.receivers.ShutdownReceiver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J28: at shutdown ShutdownReceiver clears the alarm flags, so each reminder's alarm is set anew
 * the next time the reminders are scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class ShutdownJobTest {

    @Test
    public void shutdownClearsEveryReminderAlarmFlag() throws Exception {
        ReminderTestSupport.allowAlarmsAndNotifications();
        Reminder reminder = ReminderTestSupport.storedReminder("Evening pills");
        ReminderTestSupport.manager().scheduleReminder(reminder);
        SharedPreferences flags = ReminderTestSupport.app().getSharedPreferences(
                "com.blood.sugar.diabetes.tracker.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);
        assertTrue(flags.getBoolean("alarmSet" + reminder.id, false));

        new ShutdownReceiver().onReceive(ReminderTestSupport.app(), new Intent(Intent.ACTION_SHUTDOWN));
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
    }
}
