/*
 * Handles a reminder alarm broadcast. A non-zero extra_reminder_id triggers three things: a
 * ReminderRefreshCoroutine for that id handed to b_2.m with a scope built from the IO dispatcher,
 * a TimeStamp event on the default EventBus, and a start of AlarmService carrying the notification
 * action and the same id.
 */
package com.torvozo.bloodsugarpro.common.services.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;

import reminder.TimeStamp;

import m6.b_2;

import app.notify.NotificationHelper;

import app.receiver.HiltBroadcastReceiver;

import heartrate.reminder.ReminderManager;
import heartrate.reminder.ReminderRefreshCoroutine;

import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.Dispatchers;

public final class AlarmReceiver extends HiltBroadcastReceiver {
    public static final int DEFAULT_REMINDER_ID = 0;
    public ReminderManager remindRepository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent serviceIntent;
        long reminderId;
        super.onReceive(context, intent);

        reminderId = intent.getLongExtra("extra_reminder_id", 0L);
        // 0 is both the default of getLongExtra and the no-reminder value, so a missing extra
        // makes the whole broadcast a no-op.
        if (reminderId != 0L) {
            ReminderManager repository = remindRepository;

            b_2.m(i0_2.a(Dispatchers.getIO()),
                    null,
                    new ReminderRefreshCoroutine(repository, reminderId, null),
                    3
            );

            EventBus.getDefault().post(new TimeStamp(reminderId));
            int DEFAULT_STATE = AlarmService.DEFAULT_STATE;
            serviceIntent = new Intent(context, AlarmService.class);
            serviceIntent.setAction("feature.remind.alarm.ACTION_NOTIFICATION");
            serviceIntent.putExtra("extra_reminder_id", reminderId);
            // From API 26 the start goes through NotificationHelper.startService; below it the
            // plain startService call is used.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationHelper.startService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }
}
