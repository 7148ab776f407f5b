package app.bloodsugar.alarm

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notify.NotificationChannelSetup
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService
import com.torvozo.bloodsugarpro.reminder.activities.ReminderDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rings the reminder named by the intent's extra_reminder_id: a foreground notification (id 1)
 * that opens ReminderDetailActivity, with a Stop action, and the looping alarm sound. A reminder
 * that is gone or switched off stops the service instead.
 */
suspend fun AlarmRingJob(service: AlarmService, intent: Intent) {
    val reminderId = intent.getLongExtra("extra_reminder_id", 0L)
    val reminder = withContext(Dispatchers.IO) {
        service.reminderManager?.getReminderById(reminderId)
    }
    if (reminder == null || !reminder.isEnableReminder) {
        service.stopSelf()
        return
    }
    // Creates the channel on first use.
    NotificationChannelSetup(service)
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    val detailIntent = Intent(service, ReminderDetailActivity::class.java)
        .putExtra("extra_reminder_id", reminderId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val openDetail = PendingIntent.getActivity(service, reminderId.toInt(), detailIntent, flags)
    val stop = PendingIntent.getService(
        service, reminderId.toInt(),
        Intent(service, AlarmService::class.java).setAction("feature.remind.alarm.ACTION_STOP"), flags
    )
    // Delivered to the service's not-exported DispatchReceiver, as the broadcast comes from this app.
    val cancel = PendingIntent.getBroadcast(
        service, reminderId.toInt(),
        Intent("feature.remind.alarm.ACTION_CANCEL_NOTIFY").setPackage(service.packageName), flags
    )
    val notification = NotificationCompat.Builder(service, "SCANNER_NOTIFICATION_CHANNEL")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(reminder.title.ifEmpty { reminder.name })
        .setContentText(reminder.description)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCategory(NotificationCompat.CATEGORY_ALARM)
        .setContentIntent(openDetail)
        .setFullScreenIntent(openDetail, true)
        .setDeleteIntent(cancel)
        .addAction(0, service.getString(R.string.reminder_stop), stop)
        .setOngoing(true)
        .build()
    service.notification = notification
    service.startForeground(1, notification)
    service.mPreferences.setAlarmRinging(true)
    service.lastTriggerTime = System.currentTimeMillis()
    service.alarmSound?.play()
}
