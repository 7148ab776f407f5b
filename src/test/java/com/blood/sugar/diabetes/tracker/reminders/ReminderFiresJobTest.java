/*
 * Drives a reminder's alarm from being set to ringing to being stopped. A stored reminder is
 * scheduled and its shadow alarm is fired. The test checks that the receiver started AlarmService
 * with the notification action, then starts that service itself and polls until the ringing
 * notification appears. The notification's content intent opens the detail screen, whose Stop
 * button produces the stop intent that goes back into the same ServiceController. Each step reads
 * the intent or service made by the step before it, so the order cannot change.
 */
package com.blood.sugar.diabetes.tracker.reminders;

import static com.blood.sugar.diabetes.tracker.Screens.closeScreens;
import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.reminder3.Reminder;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderDetailActivity;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * J26: a reminder's alarm fires: AlarmReceiver starts AlarmService, which posts the ringing
 * notification (opening ReminderDetailActivity) and plays the alarm sound; Stop on the detail
 * screen sends ACTION_STOP to the service.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderFiresJobTest {

    /** Destroys the screens this test opened (they would stay on the event bus): see Screens. */
    @After
    public void tearDown() {
        // JUnit runs this even after a failed assertion, so a screen opened before the failure is
        // still closed.
        closeScreens();
    }

    /**
     * Swallows the interruption but sets the thread's interrupt flag again, so the polling loop
     * goes on and a later blocking call still sees it.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void firedReminderRingsAndStops() {
        ReminderTestSupport.allowAlarmsAndNotifications();
        // Robolectric's MediaPlayer shadow needs media info for each data source it gets. This one
        // describes a 60,000 ms clip with no preparation delay, so the alarm sound can prepare and
        // loop.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Reminder reminder = ReminderTestSupport.storedReminder("Morning pills");
        ReminderTestSupport.manager().scheduleReminder(reminder);

        ShadowAlarmManager alarms = shadowOf(ReminderTestSupport.alarmManager());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("the reminder's alarm is set", alarm);
        // The shadow PendingIntent keeps the intent it wraps, so the target receiver and the
        // reminder id extra can be checked before anything fires.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(reminder.id, fired.getLongExtra("extra_reminder_id", 0L));

        // fireAlarm sends the pending broadcast, and idling the main looper delivers it to
        // AlarmReceiver. The receiver's start of the service is only recorded on the shadow
        // application.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(ReminderTestSupport.app()).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        assertEquals("feature.remind.alarm.ACTION_NOTIFICATION", started.getAction());

        // Robolectric does not run a started service on its own, so the test builds AlarmService
        // from the recorded intent, with startId 1 here and 2 for the stop intent.
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1);
        // AlarmRingJob reads the reminder on the IO dispatcher, then rings on the main thread.
        NotificationManager manager = (NotificationManager) ReminderTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 500 times at 20 ms each, about 10 seconds, idling the main looper each time
        // so that work posted back to it runs.
        for (int tries = 0; shadowOf(manager).getAllNotifications().isEmpty() && tries < 500; tries++) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification ringing = posted.get(0);
        assertEquals("Morning pills", ringing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = shadowOf(ringing.contentIntent).getSavedIntent();
        assertEquals(ReminderDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(reminder.id, opens.getLongExtra("extra_reminder_id", 0L));
        // A looping player means the alarm sound keeps playing until something stops it.
        assertTrue(service.get().getAlarmSound().player.isLooping());

        ReminderDetailActivity detail = opened(Robolectric.buildActivity(ReminderDetailActivity.class, opens).setup()).get();
        detail.findViewById(R.id.btn_stop).performClick();
        // Stop leaves the detail screen for LaunchActivity and asks for the service again. That
        // request is only recorded on the application, so the test hands it to the running service
        // below.
        Intent stop = shadowOf(ReminderTestSupport.app()).getNextStartedService();
        assertEquals(LaunchActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("feature.remind.alarm.ACTION_STOP", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Destroying the service after it stopped itself is what must leave the player silent and
        // the notification gone.
        service.destroy();
        assertTrue(!service.get().getAlarmSound().player.isPlaying());
        // The ringing notification goes with the ring.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
