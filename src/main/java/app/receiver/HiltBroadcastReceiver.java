/*
 * Injects the reminder repository into an AlarmReceiver the first time onReceive runs on that
 * instance, using double-checked locking on a volatile flag.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppComponent2;

import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;

import heartrate.reminder.ReminderManager;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {

    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) ub.b_2.c(context);
                    ((AlarmReceiver) this).remindRepository = (ReminderManager) ((AppComponent2) entryPoint).remindRepositoryProvider.get();
                    // Set after the assignment, so a thread that reads true from the volatile flag
                    // also sees the injected repository; the cast above requires the instance to
                    // be an AlarmReceiver.
                    registered = true;
                }
            }
        }
    }
}
