/*
 * Makes sure the scanner notification channel exists as soon as an instance is built. On Android O
 * and later it reads the lazily built notification manager and asks ChannelUtils.findChannel for
 * an existing channel. Only when that returns null does it prepare and register the
 * high-importance channel from NotificationHelper.createChannel.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.assets.ChannelUtils;
import app.bloodpressure.task.AppUtils;
import app.datastore.internal.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationChannelSetup {
    public final Context context;
    public final int notificationId;
    public final Lazy notificationManager;

    public NotificationChannelSetup(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        this.context = context;
        notificationId = 81;
        notificationManager = LazyKt.lazy(new DependencyFactory(25, this));
        // Notification channels do not exist below API 26, so on those releases the lazy manager
        // is never forced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) notificationManager.getValue();
            if (ChannelUtils.findChannel(manager) == null) {
                NotificationManager manager2 = (NotificationManager) notificationManager.getValue();
                ChannelUtils.prepareChannel();
                NotificationChannel channel = NotificationHelper.createChannel();
                manager2.createNotificationChannel(channel);
            }
        }
    }
}
