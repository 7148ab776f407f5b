/*
 * Holds the application-level object graph. The constructor creates one SwitchingProvider per
 * binding, ids 0 to 18, each tagged with the case number that SwitchingProvider.get switches on,
 * and stores the results in final fields. Those cases read this object's holderModule and sibling
 * provider fields only when get() runs, so every field a case reads must be assigned before that
 * provider is first used. Both builders hand this same instance to RetainedComponentImpl and
 * ServiceComponent, which is how activity- and service-level code reaches these providers.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.flow.CatchingFlowCollectorContinuation;
import app.livedata.LiveDataProvider;
import app.receiver.ReceiverInjector;
import app.receiver.ServiceInjector;
import app.ui.AppFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import javax.inject.Provider;
import android.app.Service;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class AppComponent2 implements ApplicationEntryPoint,
    CatchingFlowCollectorContinuation, ReceiverInjector, ServiceInjector, LiveDataProvider,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint,
    GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  public final AppComponent2 appComponent = this;

  public final AppFactory contextModule;

  /**
   * Source of the application Context: every switching-provider case that needs a Context passes
   * this module to ApplicationContextModule_ProvideContextFactory.provideContext.
   */
  public final ApplicationContextModule holderModule;

  /**
   * Id 0, a SharedPrefStore; other cases cast its result to SharedPrefs, and four alias fields
   * below hold this same provider object.
   */
  public final Provider sharePref;

  public final Provider billingClient;

  /**
   * Id 2; its case builds a JsonTypes object.
   */
  public final Provider analyticsHelper;

  /**
   * Id 5, the Room AppDatabase; the case behind appDao reads it.
   */
  public final Provider database;

  /**
   * Id 4, the dao taken from the database; most repositories below are built from it.
   */
  public final Provider appDao;

  public final Provider defaultReminderProvider;

  /**
   * Id 3, a ReminderManager built from the Context, appDao and defaultReminderProvider.
   */
  public final Provider reminderRepository;

  public final Provider sugarRepository;

  public final Provider bmiRepository;

  public final Provider bloodPressureRepository;

  public final Provider bloodPressureRecordRepository;

  /**
   * Id 11, a HeartRateRepository that view models take as HeartRateSource.
   */
  public final Provider exportRepository;

  public final Provider reminderScheduler;

  public final Provider mainRepository;

  public final Provider notificationScheduler;

  public final Provider heartRateRepository;

  public final Provider scanRepository;

  public final Provider settingsRepository;

  public final Provider transferRepository;

  public AppComponent2(AppFactory contextModuleParam,
      ApplicationContextModule holderModuleParam) {
    this.contextModule = contextModuleParam;
    this.holderModule = holderModuleParam;
    // The int is the case number SwitchingProvider.get switches on; passing this lets that case
    // reach holderModule and sibling providers later.
    this.sharePref = am.a_2.a(new SwitchingProvider(this, 0));
    this.billingClient = am.a_2.a(new SwitchingProvider(this, 1));
    this.analyticsHelper = am.a_2.a(new SwitchingProvider(this, 2));
    // Assigned in dependency order rather than id order: database (5) before appDao (4) before
    // reminderRepository (3), matching what those cases read.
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
    // Each alias is the same Provider object as its source, so get() on either runs the same
    // provider.
    this.sharedPrefsProvider = this.sharePref;
    this.sharePrefProvider = this.sharePref;
    this.sharedPrefProvider = this.sharePref;
    this.sharePrefsProvider = this.sharePref;
    this.reminderManagerProvider = this.reminderRepository;
    this.remindRepositoryProvider = this.reminderRepository;
  }

  // The same providers under the names the Hilt bases of fragments, activities, services and
  // receivers read them by.
  public final Provider sharedPrefsProvider;

  public final Provider sharePrefProvider;

  public final Provider sharedPrefProvider;

  public final Provider sharePrefsProvider;

  public final Provider reminderManagerProvider;

  public final Provider remindRepositoryProvider;

  /** No binding disables Hilt's fragment getContext() fix (the generated component's default). */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  /** Builds the retained component of an activity (one per activity, kept across recreation). */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build() creates a new RetainedComponentImpl tied to this application component.
        return new RetainedComponentImpl(AppComponent2.this);
      }
    };
  }

  /** Builds the component of a service (AlarmService). */
  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      private Service service;

      @Override
      public ServiceComponentBuilder service(Service service) {
        // Kept for build(); if build() runs before service() is called, ServiceComponent receives
        // null.
        this.service = service;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ServiceComponent build() {
        return new ServiceComponent(AppComponent2.this, this.service);
      }
    };
  }
}
