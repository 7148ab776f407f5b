package app.di;

import app.component.GeneratedEntryPoint;
import app.flow.CatchingFlowCollectorContinuation;
import app.livedata.LiveDataProvider;
import app.receiver.ReceiverInjector;
import app.receiver.ServiceInjector;
import app.ui.AppFactory;

/**
 * Holds one provider field per application binding, each backed by a SwitchingProvider with a
 * fixed id taken from its switch.
 */
public final class AppComponent2 implements ApplicationEntryPoint,
    CatchingFlowCollectorContinuation, ReceiverInjector, ServiceInjector, LiveDataProvider,
    dagger.hilt.android.internal.managers.d_2, dagger.hilt.android.internal.managers.i_2,
    GeneratedEntryPoint {
  public final AppComponent2 appComponent = this;

  public final AppFactory contextModule;

  public final l3.f_2 holderModule;

  public final gn.a_2 sharePref;

  public final gn.a_2 billingClient;

  public final gn.a_2 analyticsHelper;

  public final gn.a_2 database;

  public final gn.a_2 appDao;

  public final gn.a_2 defaultReminderProvider;

  public final gn.a_2 reminderRepository;

  public final gn.a_2 sugarRepository;

  public final gn.a_2 bmiRepository;

  public final gn.a_2 bloodPressureRepository;

  public final gn.a_2 bloodPressureRecordRepository;

  public final gn.a_2 exportRepository;

  public final gn.a_2 reminderScheduler;

  public final gn.a_2 mainRepository;

  public final gn.a_2 notificationScheduler;

  public final gn.a_2 heartRateRepository;

  public final gn.a_2 scanRepository;

  public final gn.a_2 settingsRepository;

  public final gn.a_2 transferRepository;

  public AppComponent2(AppFactory contextModuleParam,
      l3.f_2 holderModuleParam) {
    this.contextModule = contextModuleParam;
    this.holderModule = holderModuleParam;
    // this is handed to every SwitchingProvider while the constructor is still running. A get()
    // issued before construction finishes would read unassigned fields as null.
    this.sharePref = am.a_2.a(new SwitchingProvider(this, 0));
    this.billingClient = am.a_2.a(new SwitchingProvider(this, 1));
    // Field names do not always match what they supply. analyticsHelper gives JsonTypes (id 2),
    // and reminderScheduler gives ReminderDependencies (id 12).
    this.analyticsHelper = am.a_2.a(new SwitchingProvider(this, 2));
    // database is assigned before appDao, and both before the fields whose cases read them.
    // Dependencies come before dependents.
    this.database = am.a_2.a(new SwitchingProvider(this, 5));
    this.appDao = am.a_2.a(new SwitchingProvider(this, 4));
    this.defaultReminderProvider = am.a_2.a(new SwitchingProvider(this, 6));
    this.reminderRepository = am.a_2.a(new SwitchingProvider(this, 3));
    this.sugarRepository = am.a_2.a(new SwitchingProvider(this, 7));
    this.bmiRepository = am.a_2.a(new SwitchingProvider(this, 8));
    this.bloodPressureRepository = am.a_2.a(new SwitchingProvider(this, 9));
    this.bloodPressureRecordRepository = am.a_2.a(new SwitchingProvider(this, 10));
    this.exportRepository = am.a_2.a(new SwitchingProvider(this, 11));
    this.reminderScheduler = am.a_2.a(new SwitchingProvider(this, 12));
    this.mainRepository = am.a_2.a(new SwitchingProvider(this, 13));
    this.notificationScheduler = am.a_2.a(new SwitchingProvider(this, 14));
    this.heartRateRepository = am.a_2.a(new SwitchingProvider(this, 15));
    this.scanRepository = am.a_2.a(new SwitchingProvider(this, 16));
    this.settingsRepository = am.a_2.a(new SwitchingProvider(this, 17));
    this.transferRepository = am.a_2.a(new SwitchingProvider(this, 18));
  }
}
