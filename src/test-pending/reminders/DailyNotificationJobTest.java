package com.blood.sugar.diabetes.tracker.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.notify.ReminderAlarmScheduler;

import com.torvozo.bloodsugarpro.common.services.notifydaily.DailyReceiver;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J27: ReminderAlarmScheduler sets DailyReceiver for 07:00 and 19:00; the alarm's broadcast posts
 * one of the daily texts on SCANNER_NOTIFICATION_CHANNEL, opening LaunchActivity, and sets the
 * alarms again.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationJobTest {

    @Test
    public void dailyAlarmPostsTheNotificationAndReschedules() {
        ReminderTestSupport.allowAlarmsAndNotifications();
        new ReminderAlarmScheduler(ReminderTestSupport.app()).scheduleDefaultReminders();

        ShadowAlarmManager alarms = shadowOf(ReminderTestSupport.alarmManager());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            int hour = at.get(Calendar.HOUR_OF_DAY);
            assertTrue("alarm at " + at.getTime(), (hour == 7 || hour == 19) && at.get(Calendar.MINUTE) == 0);
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(DailyReceiver.ACTION_REMIND, fired.getAction());
        }

        alarms.fireAlarm(scheduled.get(0));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) ReminderTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("SCANNER_NOTIFICATION_CHANNEL", notification.getChannelId());
        assertNotNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), opens.getComponent().getClassName());
        assertNotNull(manager.getNotificationChannel("SCANNER_NOTIFICATION_CHANNEL"));
        // The receiver set both daily alarms again.
        assertEquals(2, alarms.getScheduledAlarms().size());
    }
}
