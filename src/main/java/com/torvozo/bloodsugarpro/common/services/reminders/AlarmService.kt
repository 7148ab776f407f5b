/*
 * Runs an alarm for reminders as an Android service. onCreate registers a non-exported receiver
 * for a cancel-notification action and a local-broadcast receiver for a snooze action, sets up
 * preferences, the notification manager and the sound player, and clears the snooze flag.
 * onStartCommand either starts an AlarmRingJob on the main thread or stops the service. onDestroy
 * undoes this setup: it posts an event, clears the ringing flag, stops playback, drops the
 * notification and unregisters both receivers, so it depends on onCreate having run.
 */
package com.torvozo.bloodsugarpro.common.services.reminders

import app.bloodsugar.alarm.AlarmRingJob
import app.bloodsugar.alarm.AlarmServiceBase
import app.bloodsugar.alarm.ApiCompat
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dispatch.DispatchReceiver
import app.model.DefaultStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util3.MultiHelper
import heartrate.reminder.ReminderManager
import sound.AlarmSoundPlayer

class AlarmService : AlarmServiceBase() {
    var notification: Notification? = null
    lateinit var mNotificationManager: NotificationManager
    lateinit var notificationReceiver: DispatchReceiver
    lateinit var mPreferences: MultiHelper
    @JvmField var reminderManager: ReminderManager? = null
    var lastTriggerTime: Long = 0
    var alarmSound: AlarmSoundPlayer? = null

    var snoozeReceiver: DispatchReceiver? = null

    var alarmJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        notificationReceiver = DispatchReceiver(this)
        val filter = IntentFilter()
        filter.addAction("feature.remind.alarm.ACTION_CANCEL_NOTIFY")
        ContextCompat.registerReceiver(
            this, notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        mPreferences = MultiHelper(application)
        mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        alarmSound = AlarmSoundPlayer(this)
        // Each new instance begins with no snooze pending, whatever an earlier instance left
        // saved.
        mPreferences.setSnoozeAlarmSet(false)


        snoozeReceiver = DispatchReceiver()
        // This receiver is registered with LocalBroadcastManager, so only broadcasts sent in this
        // process through that manager reach it, and onDestroy must unregister it the same way.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(snoozeReceiver!!, IntentFilter("com.blood.sugar.diabetes.tracker.ACTION_SNOOZE"))
    }

    override fun onDestroy() {
        EventBus.getDefault().post(DefaultStrategy.INSTANCE)
        mPreferences.setAlarmRinging(false)
        // alarmSound is assigned in onCreate, so the non-null assertion holds once creation has
        // run.
        val sound = alarmSound!!
        if (sound.player.isPlaying) {
            sound.player.stop()
        }
        alarmJob?.cancel()
        notification = null

        // From Android O on, ApiCompat.stopAlarmForeground handles the notification; before that,
        // notification id 1 is cancelled directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiCompat.stopAlarmForeground(this)
        } else {
            mNotificationManager.cancel(1)
        }
        // Both receivers must be unregistered here, or the service would leak them after it is
        // destroyed.
        unregisterReceiver(notificationReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(snoozeReceiver!!)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.action) {
            "feature.remind.alarm.ACTION_NOTIFICATION" -> {
                CoroutineScope(Dispatchers.Main).launch {
                    AlarmRingJob(this@AlarmService, intent)
                }
            }

            "feature.remind.alarm.ACTION_STOP" -> {
                stopSelf()
            }

        }

        // With START_NOT_STICKY the system does not restart the service after killing it unless a
        // new start intent arrives.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /** Read by the code that starts or stops this service; no state of the service uses it. */
        const val DEFAULT_STATE = 0
    }
}
