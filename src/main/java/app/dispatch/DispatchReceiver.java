package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;

/**
 * Receivers AlarmService registers while it rings. Built with the service, it handles
 * ACTION_CANCEL_NOTIFY (the alarm notification was cancelled) by stopping the service. Built
 * without, it is the receiver of the in-process ACTION_SNOOZE, which nothing in this version
 * sends and which no code here says how to handle (no snooze time, no snooze button), so it does
 * nothing.
 */
public final class DispatchReceiver extends BroadcastReceiver {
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
        }
    }
}
