/*
 * Schedules exact daily reminder broadcasts to DailyReceiver. scheduleDaily turns a clock time
 * into its next future occurrence and sets a wake-up alarm for it. scheduleDefaultReminders does
 * this for a morning and an evening time, after checking the exact-alarm permission where the
 * platform has one. Both methods share the alarm manager, which is looked up lazily on first use.
 */
package app.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.bloodpressure.task.AppUtils;
import app.datastore.internal.DependencyFactory;

import com.torvozo.bloodsugarpro.common.services.notifydaily.DailyReceiver;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ReminderAlarmScheduler {

    public final Context context;
    public final Lazy alarmManager;

    public ReminderAlarmScheduler(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        alarmManager = LazyKt.lazy(new DependencyFactory(24, this));
    }

    public final void scheduleDaily(int requestCode, String timeStr) {
        Intent intent = new Intent(context, DailyReceiver.class);
        intent.setAction(DailyReceiver.ACTION_REMIND);
        // The request code identifies the PendingIntent, so calling again with the same code
        // replaces that earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Next occurrence of the given time: today if still ahead, otherwise tomorrow
        Long time = null;
        try {
            SimpleDateFormat sdfFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            SimpleDateFormat sdfCurrentDate = new SimpleDateFormat("dd/MM/yyyy");
            long cTime = System.currentTimeMillis();
            // Example: "7:00" plus today's date string parses as 07:00 today in the default time
            // zone. If that moment has already passed, the branch below parses the same time on
            // the date 24 hours from now.
            Date date = sdfFormat.parse(timeStr + " " + sdfCurrentDate.format(new Date()));
            long lTime = date != null ? date.getTime() : 0L;
            if (cTime < lTime) {
                time = lTime;
            } else {
                date = sdfFormat.parse(timeStr + " " + sdfCurrentDate.format(cTime + 24 * 60 * 60 * 1000));
                if (date != null) time = date.getTime();
            }
        } catch (Exception ignored) {
        }
        // time stays null when parsing failed in the block above, and then no alarm is set.
        if (time != null) {
            long alarmTime = time;
            try {
                AlarmManager manager = (AlarmManager) alarmManager.getValue();
                // A SecurityException, thrown when exact alarms are not permitted, is swallowed,
                // so the reminder is just not scheduled.
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
            } catch (SecurityException ignored) {
            }
        }
    }

    public final void scheduleDefaultReminders() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager manager = (AlarmManager) alarmManager.getValue();
            if (!manager.canScheduleExactAlarms()) return;
        }
        scheduleDaily(104, "7:00");
        scheduleDaily(105, "19:00");
    }
}
