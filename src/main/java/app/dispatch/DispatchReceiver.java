package app.dispatch;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.appset.internal.EventRouter;
import app.bloodsugar.alarm.PendingIntentFlags;
import app.util3.MultiHelper;

import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;

import java.util.Calendar;

/**
 * Receivers AlarmService registers while it rings. Built with the service, it handles
 * ACTION_CANCEL_NOTIFY (the alarm notification was cancelled) by stopping the service. Built
 * without, it handles the in-process ACTION_SNOOZE: the reminder rings again after SNOOZE_MINUTES
 * through AlarmReceiver under request code 1, which EventRouter.cancelReminderAlarm cancels.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    public static final int SNOOZE_MINUTES = 5;
    public final AlarmService service;

    public DispatchReceiver(AlarmService service) {
        this.service = service;
    }

    public DispatchReceiver() {
        this.service = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.service != null) {
            this.service.stopSelf();
            return;
        }
        long reminderId = intent.getLongExtra("extra_reminder_id", 0L);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra("extra_reminder_id", reminderId);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, alarmIntent, PendingIntentFlags.pendingIntentFlags);
        EventRouter router = new EventRouter(19);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, SNOOZE_MINUTES);
        router.target = calendar;
        router.scheduleAlarmClock((AlarmManager) context.getSystemService(Context.ALARM_SERVICE), broadcast);
        new MultiHelper(context).setSnoozeAlarmSet(true);
        context.stopService(new Intent(context, AlarmService.class));
    }
}
