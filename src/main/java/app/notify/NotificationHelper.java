/*
 * Static helpers that build the high-importance channel whose id and visible name are the same
 * string, start a service in the foreground, and call getColorSpace on a bitmap.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public abstract class NotificationHelper {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("SCANNER_NOTIFICATION_CHANNEL", "SCANNER_NOTIFICATION_CHANNEL", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void startService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void touchColorSpace(Bitmap bitmap) {
        bitmap.getColorSpace();
    }
}
