package app.assets;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Lookups for the app's notification channel, whose id and name are both
 * "SCANNER_NOTIFICATION_CHANNEL" (see NotificationHelper.createChannel).
 */
public final class ChannelUtils {
    public static final String CHANNEL_ID = "SCANNER_NOTIFICATION_CHANNEL";

    private ChannelUtils() {
    }

    /**
     * The channel if it was created before, else null. Needs API 26.
     */
    public static NotificationChannel findChannel(NotificationManager manager) {
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    /**
     * The id of the channel about to be created.
     */
    public static String prepareChannel() {
        return CHANNEL_ID;
    }
}
