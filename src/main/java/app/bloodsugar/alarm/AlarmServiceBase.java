/*
 * Injects a ReminderManager into the alarm service when it is created. The Hilt service component
 * it comes from is built on the first request and reused after that.
 */
package app.bloodsugar.alarm;

import android.app.Service;

import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ServiceComponent;
import heartrate.reminder.ReminderManager;

public abstract class AlarmServiceBase extends Service implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets concurrent first callers agree on a
        // single ServiceComponentManager, and later calls skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager((Service) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run once per instance and before super.onCreate. The cast
        // requires the concrete service to be AlarmService, otherwise it throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            GeneratedServiceComponent component = (GeneratedServiceComponent) this.generatedComponent();
            ((AlarmService) this).reminderManager = (ReminderManager) ((ServiceComponent) component).singletonComponent.reminderManagerProvider.get();
        }
        super.onCreate();
    }
}
