package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color

/**
 * Builds the app's notification channel (API 26+). Every notification of the app (reminders, daily
 * notices) is posted on this one channel id.
 */
object ChannelFactory {
    const val CHANNEL_ID = "SCANNER_NOTIFICATION_CHANNEL"

    @JvmStatic
    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun setUp(channel: NotificationChannel) {
        channel.description = channel.name.toString()
    }

    @JvmStatic
    fun adjust(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.RED
    }

    @JvmStatic
    fun refine(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    @JvmStatic
    fun complete(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
