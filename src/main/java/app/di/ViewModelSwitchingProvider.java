/*
 * Creates the view models of an activity-retained scope: get() switches on the id given at
 * construction, 0 to 34, and builds a new view model on each call. Every view model receives the
 * savedStateHandle read from the activity-retained component at that moment. The other constructor
 * arguments come from the application component's providers and are cast to the types each
 * constructor takes. Ids follow the character order of the view models' simple class names. Three
 * cases build a fresh HeartRateRepository from the singleton component's dao instead of using a
 * shared provider, and an unknown id throws AssertionError.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.lifecycle.SavedStateHandle;

import app.bloodsugar.data.BloodSugarSource;
import app.billing.BillingClientManager;
import app.checks.Checks;
import app.database.AppDaoImpl;
import app.health.data.BloodPressureRepository;
import app.health.data.FilterPreferences;
import app.health.data.PreferencesHolder;
import app.health.data.RecordSource;
import app.heartrate.data.HeartRateRepository;
import app.heartrate.data.HeartRateRepositoryHolder;
import app.heartrate.data.HeartRateSource;
import app.prefs.SharedPrefs;
import scanning.ScanRepository;
import app.transfer.TransferRepository;
import dagger.hilt.android.internal.Contexts;

import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.FilterViewModel;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.SortViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarInfoViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel;
import com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel;
import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel;
import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel;
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel;
import com.torvozo.bloodsugarpro.home.HomeViewModel;
import com.torvozo.bloodsugarpro.main.MainViewModel;
import com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNew2ViewModel;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNewViewModel;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderDetailViewModel;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel;
import com.torvozo.bloodsugarpro.scan.ScanViewModel;
import com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel;
import com.torvozo.bloodsugarpro.settings.viewmodel.SettingViewModel;
import com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel;
import com.torvozo.bloodsugarpro.splash.viewmodel.TransferDataViewModel;
import com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel;
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

import heartrate.reminder.ReminderDependencies;
import heartrate.reminder.ReminderManager;
import settings.SettingRepository;
import heartrate.reminder.SharePrefsHolder;

import reminder.ReminderDefaults;
import javax.inject.Provider;

/**
 * Pairs the application component with one activity-retained component; the id alone picks the
 * view model.
 */
public final class ViewModelSwitchingProvider implements Provider {
   /**
    * Source of the application-wide providers and of the holderModule that supplies the Context.
    */
   public final AppComponent2 component;

   /**
    * Supplies savedStateHandle and, through singletonComponent, the dao that cases 15, 17 and 33
    * build from.
    */
   public final HiltComponentImpl activityRetainedComponent;

   /**
    * Case number in character order of simple class names, for example 0 AddBloodSugarViewModel,
    * 21 MeasurementViewModel, 34 TransferDataViewModel.
    */
   public final int id;

   public ViewModelSwitchingProvider(AppComponent2 component,
       HiltComponentImpl activityRetainedComponent, int id) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.id = id;
   }

   @Override
   public final Object get() {
      // savedStateHandle is read from the field on every call, so each view model gets whatever
      // handle the retained component holds when get() runs.
      switch (id) {
         case 0: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel 
          // sugarRepository yields a BloodSugarAnalyzer (SwitchingProvider id 7); the cast needs
          // it to be a BloodSugarSource, else get() throws ClassCastException.
          return new AddBloodSugarViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(SharedPrefs) component.sharePref.get());

         case 1: // com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel 
          // bmiRepository yields a WeightBmiRepository (id 8), taken here as a RecordSource.
          return new AddRecordBmiViewModel(activityRetainedComponent.savedStateHandle,(RecordSource) component.bmiRepository.get());

         case 2: // com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel 
          // bloodPressureRepository (id 9) is built from the dao alone, so this lookup can cascade
          // into opening the database.
          return new AddRecordViewModel(activityRetainedComponent.savedStateHandle,(BloodPressureRepository) component.bloodPressureRepository.get());

         case 3: { // com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel 
          // Contexts.getApplication turns the application Context into the Application the billing
          // view model takes; checkNotNull stops a null from reaching it.
          Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule));
          Checks.checkNotNull(application);
          // Unlike most cases, the saved-state handle is the last argument here.
          return new BillingViewModel(application,(BillingClientManager) component.billingClient.get(),activityRetainedComponent.savedStateHandle);
         }

         case 4: // com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel 
          // bloodPressureRecordRepository yields FilterPreferences (id 10), which is why it is
          // cast to that type.
          return new BloodPressureViewModel(activityRetainedComponent.savedStateHandle,(BloodPressureRepository) component.bloodPressureRepository.get(),(FilterPreferences) component.bloodPressureRecordRepository.get(),(SharedPrefs) component.sharePref.get());

         case 5: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarInfoViewModel 
          return new BloodSugarInfoViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(SharedPrefs) component.sharePref.get());

         case 6: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel 
          // Cases 0, 5, 6, 18 and 31 share this argument shape: handle, sugar source, shared
          // prefs.
          return new BloodSugarViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(SharedPrefs) component.sharePref.get());

         case 7: // com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel 
          return new DetailAnalysisBmiViewModel(activityRetainedComponent.savedStateHandle,(RecordSource) component.bmiRepository.get(),(SharedPrefs) component.sharePref.get());

         case 8: // com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel 
          return new DetailAnalysisViewModel(activityRetainedComponent.savedStateHandle,(BloodPressureRepository) component.bloodPressureRepository.get());

         case 9: // com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel 
          return new DetailHistoryBmiModel(activityRetainedComponent.savedStateHandle,(RecordSource) component.bmiRepository.get());

         case 10: // com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel 
          // Fetching the ReminderManager (id 3) reads the dao and the reminder defaults, so this
          // case can build several objects in one call.
          return new DetailHistoryModel(activityRetainedComponent.savedStateHandle,(BloodPressureRepository) component.bloodPressureRepository.get(),(ReminderManager) component.reminderRepository.get(),(ReminderDefaults) component.defaultReminderProvider.get());

         case 11: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel 
          // Takes the sugar source but no prefs, unlike ListEditRangeViewModel in case 18.
          return new EditRangeViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get());

         case 12: // com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel 
          // Needs four data sources plus prefs; exportRepository yields the HeartRateRepository of
          // id 11, cast to HeartRateSource.
          return new ExportReportViewModel(activityRetainedComponent.savedStateHandle,(BloodPressureRepository) component.bloodPressureRepository.get(),(RecordSource) component.bmiRepository.get(),(HeartRateSource) component.exportRepository.get(),(BloodSugarSource) component.sugarRepository.get(),(SharedPrefs) component.sharePref.get());

         case 13: // com.torvozo.bloodsugarpro.bloodpressure.viewmodel.FilterViewModel 
          return new FilterViewModel(activityRetainedComponent.savedStateHandle,(FilterPreferences) component.bloodPressureRecordRepository.get());

         case 14: // com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel 
          // Uses the heart-rate object from exportRepository rather than building a new one as
          // case 15 does.
          return new HeartRateDetailViewModel(activityRetainedComponent.savedStateHandle,(HeartRateSource) component.exportRepository.get(),(ReminderManager) component.reminderRepository.get(),(ReminderDefaults) component.defaultReminderProvider.get(),(SharedPrefs) component.sharePref.get());

         case 15: // com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel 
          // Builds a new HeartRateRepository on each call from the singleton component's dao, so
          // it is a separate instance from the one exportRepository provides.
          return new HeartRateViewModel(activityRetainedComponent.savedStateHandle,new HeartRateRepository((AppDaoImpl) activityRetainedComponent.singletonComponent.appDao.get()),(SharedPrefs) component.sharePref.get());

         case 16: // com.torvozo.bloodsugarpro.home.HomeViewModel 
          // Reads all four record sources: sugar, BMI, heart rate through exportRepository, and
          // blood pressure.
          return new HomeViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(RecordSource) component.bmiRepository.get(),(HeartRateSource) component.exportRepository.get(),(BloodPressureRepository) component.bloodPressureRepository.get());

         case 17: // com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel 
          // Has the longest argument list; the reminder dependencies come from reminderScheduler
          // (id 12), and its HeartRateRepository is freshly built, as in case 15.
          return new LaunchViewModel(activityRetainedComponent.savedStateHandle,(ReminderDependencies) component.reminderScheduler.get(),(BloodPressureRepository) component.bloodPressureRepository.get(),(RecordSource) component.bmiRepository.get(),(SharedPrefs) component.sharePref.get(),new HeartRateRepository((AppDaoImpl) activityRetainedComponent.singletonComponent.appDao.get()),(BloodSugarSource) component.sugarRepository.get());

         case 18: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel 
          return new ListEditRangeViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(SharedPrefs) component.sharePref.get());

         case 19: // com.torvozo.bloodsugarpro.main.MainViewModel 
          // mainRepository and notificationScheduler yield PreferencesHolder (id 13) and
          // SharePrefsHolder (id 14), both built around the shared prefs.
          return new MainViewModel(activityRetainedComponent.savedStateHandle,(PreferencesHolder) component.mainRepository.get(),(SharePrefsHolder) component.notificationScheduler.get(),(BloodPressureRepository) component.bloodPressureRepository.get());

         case 20: // com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel 
          // heartRateRepository yields HeartRateRepositoryHolder (id 15), which is built from
          // prefs, not from the dao.
          return new MeasureHeartRateViewModel(activityRetainedComponent.savedStateHandle,(HeartRateRepositoryHolder) component.heartRateRepository.get());

         case 21: // com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel 
          // Argument order is reversed here: prefs first, then the handle.
          return new MeasurementViewModel((SharedPrefs) component.sharePref.get(),activityRetainedComponent.savedStateHandle);

         case 22: // com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel 
          // Cases 22 to 26 all pass the handle and the same ReminderManager provider.
          return new RemindViewModel(activityRetainedComponent.savedStateHandle,(ReminderManager) component.reminderRepository.get());

         case 23: // com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNew2ViewModel 
          return new ReminderAddNew2ViewModel(activityRetainedComponent.savedStateHandle,(ReminderManager) component.reminderRepository.get());

         case 24: // com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNewViewModel 
          return new ReminderAddNewViewModel(activityRetainedComponent.savedStateHandle,(ReminderManager) component.reminderRepository.get());

         case 25: // com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderDetailViewModel 
          return new ReminderDetailViewModel(activityRetainedComponent.savedStateHandle,(ReminderManager) component.reminderRepository.get());

         case 26: // com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel 
          return new ReminderEditViewModel(activityRetainedComponent.savedStateHandle,(ReminderManager) component.reminderRepository.get());

         case 27: // com.torvozo.bloodsugarpro.scan.ScanViewModel 
          // scanRepository (id 16) yields a ScanRepository built without arguments.
          return new ScanViewModel(activityRetainedComponent.savedStateHandle,(ScanRepository) component.scanRepository.get());

         case 28: // com.torvozo.bloodsugarpro.settings.viewmodel.SettingViewModel 
          // settingsRepository (id 17) yields a SettingRepository built without arguments.
          return new SettingViewModel(activityRetainedComponent.savedStateHandle,(SettingRepository) component.settingsRepository.get());

         case 29: // com.torvozo.bloodsugarpro.bloodpressure.viewmodel.SortViewModel 
          // Shares the FilterPreferences provider with cases 4, 13 and 32.
          return new SortViewModel(activityRetainedComponent.savedStateHandle,(FilterPreferences) component.bloodPressureRecordRepository.get());

         case 30: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel 
          // Same shape as case 14, with the sugar source in place of the heart-rate source.
          return new SugarDetailViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(ReminderManager) component.reminderRepository.get(),(ReminderDefaults) component.defaultReminderProvider.get(),(SharedPrefs) component.sharePref.get());

         case 31: // com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel 
          return new SugarHistoryViewModel(activityRetainedComponent.savedStateHandle,(BloodSugarSource) component.sugarRepository.get(),(SharedPrefs) component.sharePref.get());

         case 32: // com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel 
          // Takes FilterPreferences alongside BMI records and prefs.
          return new TrackViewBmiModel(activityRetainedComponent.savedStateHandle,(RecordSource) component.bmiRepository.get(),(FilterPreferences) component.bloodPressureRecordRepository.get(),(SharedPrefs) component.sharePref.get());

         case 33: // com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel 
          // Third case that builds its own HeartRateRepository from the singleton dao.
          return new TrackerHomeViewModel(activityRetainedComponent.savedStateHandle,new HeartRateRepository((AppDaoImpl) activityRetainedComponent.singletonComponent.appDao.get()),(BloodPressureRepository) component.bloodPressureRepository.get(),(SharedPrefs) component.sharePref.get());

         case 34: { // com.torvozo.bloodsugarpro.splash.viewmodel.TransferDataViewModel 
          // The only case that passes a Context directly; checkNotNull guards it.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          SavedStateHandle savedStateHandle = activityRetainedComponent.savedStateHandle;
          // transferRepository (id 18) yields a TransferRepository built from the same application
          // Context.
          return new TransferDataViewModel(context,savedStateHandle,(SharedPrefs) component.sharePref.get(),(TransferRepository) component.transferRepository.get());
         }

         // A negative id or one above 34 fails here only when get() runs, because the constructor
         // accepts any int.
         default: throw new AssertionError(id);
      }
   }
}
