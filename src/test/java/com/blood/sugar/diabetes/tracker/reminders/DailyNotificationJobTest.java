package com.blood.sugar.diabetes.tracker.reminders;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.blood.sugar.diabetes.tracker.HostProviders;
import com.torvozo.bloodsugarpro.common.services.notifydaily.DailyReceiver;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J27: the splash screen's ReminderAlarmScheduler sets DailyReceiver for 07:00 and 19:00; the
 * alarm's broadcast posts one of the daily texts on SCANNER_NOTIFICATION_CHANNEL, opening
 * LaunchActivity, and sets the alarms again.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        closeScreens();
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> dailyAlarms(ShadowAlarmManager alarms) {
        List<ShadowAlarmManager.ScheduledAlarm> daily = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (DailyReceiver.class.getName().equals(intent.getComponent().getClassName())) {
                daily.add(alarm);
            }
        }
        return daily;
    }

    @Test
    public void dailyAlarmPostsTheNotificationAndReschedules() throws Exception {
        ReminderTestSupport.allowAlarmsAndNotifications();
        // The splash screen sets the two daily alarms (ReminderAlarmScheduler) as it starts.
        HostProviders.install();
        // The alarms must lie after the moment they were set (not after the moment of the check:
        // at 06:59:59 the alarm for 07:00 today is right, and may have passed a second later).
        long before = System.currentTimeMillis();
        LaunchActivity launch = opened(Robolectric.buildActivity(LaunchActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric keeps one alarm list per context (a device has one): the splash screen's, where
        // the fired broadcast's receiver sets them again too.
        ShadowAlarmManager alarms = shadowOf(launch.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = dailyAlarms(alarms);
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            int hour = at.get(Calendar.HOUR_OF_DAY);
            assertTrue("alarm at " + at.getTime(), (hour == 7 || hour == 19) && at.get(Calendar.MINUTE) == 0);
            assertTrue(alarm.getTriggerAtMs() > before);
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
        String title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // One of the receiver's four titles, worded as the receiver holds them.
        assertTrue(title, Arrays.asList(
                "Quickly identify health status \uD83D\uDC69\u200D\u2695\uFE0F",
                "\uD83D\uDCDFTime to measure your blood sugar \uD83D\uDCDF",
                "10 Effective Ways to Lower your Blood Sugar \uD83D\uDC9D",
                "A \uD83D\uDCF2Blood Pressure Sugar app\uD83D\uDC96").contains(title));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), opens.getComponent().getClassName());
        assertNotNull(manager.getNotificationChannel("SCANNER_NOTIFICATION_CHANNEL"));
        // The receiver set both daily alarms again.
        assertEquals(2, dailyAlarms(alarms).size());
    }
}
