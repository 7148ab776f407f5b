/*
 * Posts a daily reminder notification and schedules the next one. onReceive first builds four
 * title and body pairs from string resources, then acts only on the ACTION_REMIND broadcast: it
 * picks one pair at random, builds a notification that opens LaunchActivity, posts it through the
 * manager held by NotificationChannelSetup, and asks ReminderAlarmScheduler to set the default
 * reminders again so the chain continues.
 */
package com.torvozo.bloodsugarpro.common.services.notifydaily;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.notify.NotificationChannelSetup;
import app.notify.ReminderAlarmScheduler;

import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;



public final class DailyReceiver extends BroadcastReceiver {
    /**
     * Built from this class's name, so a class named X gives the action "X.REMIND". Senders must
     * use this constant, not a literal.
     */
    public static final String ACTION_REMIND = DailyReceiver.class.getName().concat(".REMIND");

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each text uses its resource string when context is present and the lookup is non-null,
        // otherwise the inline fallback; getString runs twice per entry, once for the test and
        // once for the value. The list is built on every broadcast, before the action check.
        ArrayList notifications = CollectionUtils.arrayListOf(
                new Pair(
                        context == null || context.getString(R.string.string_label_str68_daily_notification_title_1) == null
                                ? "Quickly identify health status \uD83D\uDC69\u200D⚕️"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_title_1),
                        context == null || context.getString(R.string.string_label_str68_daily_notification_content_1) == null
                                ? "Just touch \uD83D\uDC49\uD83D\uDC49"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_content_1)),
                new Pair(
                        context == null || context.getString(R.string.string_label_str68_daily_notification_title_2) == null
                                ? "\uD83D\uDCDFTime to measure your blood sugar \uD83D\uDCDF"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_title_2),
                        context == null || context.getString(R.string.string_label_str68_daily_notification_content_2) == null
                                ? "Record blood pressure status daily to track your BS"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_content_2)),
                new Pair(
                        context == null || context.getString(R.string.string_label_str68_daily_notification_title_3) == null
                                ? "10 Effective Ways to Lower your Blood Sugar \uD83D\uDC9D"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_title_3),
                        context == null || context.getString(R.string.string_label_str68_daily_notification_content_3) == null
                                ? "⚡⚡ Click & Read more \uD83D\uDC49\uD83D\uDC49"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_content_3)
                ),
                new Pair(
                        context == null || context.getString(R.string.string_label_str68_daily_notification_title_4) == null
                                ? "A \uD83D\uDCF2Blood Pressure Sugar app\uD83D\uDC96"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_title_4),
                        context == null || context.getString(R.string.string_label_str68_daily_notification_content_4) == null
                                ? "Tap to track your daily health data for better health-care \uD83D\uDC49"
                                : ""
                                + context.getString(R.string.string_label_str68_daily_notification_content_4)
                )
        );

        // areEqual is null-safe, so a null intent, a null action or any other action skips
        // everything below.
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), ACTION_REMIND)) {
            // Pick one of the notification texts at random
            Pair contentNotification = (Pair) CollectionsKt.random(notifications, Random.Default);
            // Only reached when the action matched; without a context the notification cannot be
            // built, so the random pick is discarded.
            if (context == null) {
                return;
            }

            NotificationChannelSetup notificationChannelSetup = new NotificationChannelSetup(context);
            String title = (String) contentNotification.getFirst();
            String content = (String) contentNotification.getSecond();

            Context context2 = notificationChannelSetup.context;
            Intent launchIntent = new Intent(context2, LaunchActivity.class);
            // 603979776 is FLAG_ACTIVITY_SINGLE_TOP plus FLAG_ACTIVITY_CLEAR_TOP (0x20000000 +
            // 0x04000000), so an existing LaunchActivity in the task is brought forward with
            // activities above it cleared rather than a new copy stacked.
            launchIntent.setFlags(603979776);

            // The same id is the PendingIntent request code and the notification id, so posting
            // again under that id replaces the notification already shown.
            int notificationId = notificationChannelSetup.notificationId;
            // The flags are FLAG_UPDATE_CURRENT (0x08000000) and FLAG_IMMUTABLE (0x04000000); an
            // explicit mutability flag is required when targeting API 31 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context2, notificationId, launchIntent, 134217728 | 67108864);
            // On API 26 and later the notification only appears if a channel with this id exists.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context2, "SCANNER_NOTIFICATION_CHANNEL");
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setShowWhen(false);
            // 1 is NotificationCompat.PRIORITY_HIGH, which governs prominence below API 26; from
            // API 26 the channel's importance decides instead.
            builder.setPriority(1);

            ((NotificationManager) notificationChannelSetup.notificationManager.getValue()).notify(notificationId, builder.build());
            // Runs after every posted reminder, so each delivery schedules the following ones.
            new ReminderAlarmScheduler(context).scheduleDefaultReminders();
        }
    }
}
