/*
 * Base application that owns a Hilt component manager and exposes the generated component through
 * e(). In onCreate it uses that component to fill three fields of the concrete App: shared
 * preferences, the reminder manager and the billing client manager.
 */
package app.di;

import android.app.Application;

import app.billing.BillingClientManager;
import com.torvozo.bloodsugarpro.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import app.prefs.SharedPrefs;
import app.flow.CatchingFlowCollectorContinuation;
import heartrate.reminder.ReminderManager;
import supplier.SupplierLambda;

public abstract class HiltApplication extends Application implements zl.b_2 {

    /**
     * The manager obtains its component through this supplier, and onCreate casts the object that
     * generatedComponent() returns.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SupplierLambda(22,
            this));

    public boolean hiltInjected = false;

    @Override
    public final Object e() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Field injection runs only once, before the application starts.
        if (!hiltInjected) {
            hiltInjected = true;
            CatchingFlowCollectorContinuation injector = (CatchingFlowCollectorContinuation) componentManager.generatedComponent();
            // The cast requires the running instance to be App; any other subclass throws
            // ClassCastException here.
            App app = (App) this;
            AppComponent2 component = (AppComponent2) injector;
            app.sharedPref = (SharedPrefs) component.sharePref.get();
            app.dataStateManager = (ReminderManager) component.reminderRepository.get();
            app.billingRepository = (BillingClientManager) component.billingClient.get();
            ReminderManager reminderManager = (ReminderManager) component.reminderRepository.get();
        }
        super.onCreate();
    }
}
