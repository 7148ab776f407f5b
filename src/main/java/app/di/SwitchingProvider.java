/*
 * Builds each application-level object on demand: get() switches on the id fixed at construction
 * and creates the matching instance. The application Context comes from the component's
 * holderModule, and other dependencies come from sibling providers on the same AppComponent2.
 * Because cases call those providers, one get() can cascade; for example, id 3 reads appDao (id
 * 4), whose case reads database (id 5) and builds the Room database. Each case that takes a
 * Context checks it for null first, and an id outside 0 to 18 throws AssertionError.
 */
package app.di;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.bloodsugar.data.BloodSugarAnalyzer;
import app.billing.BillingClientManager;
import app.checks.Checks;
import app.database.AppDaoImpl;
import app.gson.types.JsonTypes;
import app.health.data.BloodPressureRepository;
import app.health.data.FilterPreferences;
import app.health.data.PreferencesHolder;
import app.health.data.WeightBmiRepository;
import app.heartrate.data.HeartRateRepository;
import app.heartrate.data.HeartRateRepositoryHolder;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import scanning.ScanRepository;
import app.transfer.TransferRepository;

import billing.ProductIds;

import com.torvozo.bloodsugarpro.database.dao.AppDatabase;

import heartrate.reminder.ReminderDependencies;
import heartrate.reminder.ReminderManager;
import settings.SettingRepository;
import heartrate.reminder.SharePrefsHolder;

import reminder.ReminderDefaults;
import javax.inject.Provider;

/**
 * The id, not the class, selects which object get() produces.
 */
public final class SwitchingProvider implements Provider {
   /**
    * Read only inside get(), so the component fields a case touches must be assigned by the time
    * get() is called, not at construction.
    */
   public final AppComponent2 component;

   /**
    * Case number, 0 to 18; AppComponent2 pairs each with one field, for example 5 with database
    * and 0 with sharePref.
    */
   public final int id;

   public SwitchingProvider(AppComponent2 component, int id) {
      this.component = component;
      this.id = id;
   }

   @Override
   public final Object get() {
      // Every case except 4 constructs a new object on each call; case 4 returns the dao the
      // database hands out.
      switch (id) {
         case 0: { // app.prefs.SharedPrefStore
          // provideContext returns the Context kept in holderModule; checkNotNull fails fast
          // instead of letting a null reach the constructor.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          return new SharedPrefStore(context);
         }

         case 1: { // app.billing.BillingClientManager
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          // The billing manager's product lists and purchase type are read from static ProductIds
          // fields at the moment this case runs.
          return new BillingClientManager(context, ProductIds.premiumSkus, ProductIds.purchaseType, ProductIds.removeAdsSkus);
         }

         case 2: // app.gson.types.JsonTypes
          return new JsonTypes();

         case 3: { // heartrate.reminder.ReminderManager
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          // Reading appDao runs id 4, which reads database (id 5), so the first reminder request
          // can also open the Room database.
          AppDaoImpl appDao = (AppDaoImpl) component.appDao.get();
          ReminderDefaults defaultReminderProvider = (ReminderDefaults) component.defaultReminderProvider.get();
          return new ReminderManager(context, appDao, defaultReminderProvider);
         }

         case 4: { // app.database.AppDaoImpl
          AppDatabase database = (AppDatabase) component.database.get();
          AppDaoImpl appDao = database.dao();
          // A null dao is rejected here, before any repository is built from it.
          Checks.checkNotNull(appDao);
          return appDao;
         }

         case 5: { // com.torvozo.bloodsugarpro.database.dao.AppDatabase
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          // The file name decides which on-disk database Room opens; a different name would open a
          // separate, empty database.
          RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "com.blood.sugar.diabetes.tracker_database.db");
          // Room otherwise throws when a query runs on the main thread; this turns that check off,
          // so callers can block the UI thread.
          builder.allowMainThreadQueries();
          // When no migration covers a schema version change, Room drops and recreates the tables,
          // losing stored records, instead of throwing.
          builder.fallbackToDestructiveMigration();
          return (AppDatabase) builder.build();
         }

         case 6: { // reminder.ReminderDefaults
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          return new ReminderDefaults(context);
         }

         case 7: { // app.bloodsugar.data.BloodSugarAnalyzer
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          AppDaoImpl appDao = (AppDaoImpl) component.appDao.get();
          // The cast requires the id 0 object, a SharedPrefStore, to be a SharedPrefs; otherwise
          // get() throws ClassCastException here.
          SharedPrefs sharePref = (SharedPrefs) component.sharePref.get();
          return new BloodSugarAnalyzer(context, appDao, sharePref);
         }

         case 8: { // app.health.data.WeightBmiRepository
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          AppDaoImpl appDao = (AppDaoImpl) component.appDao.get();
          SharedPrefs sharePref = (SharedPrefs) component.sharePref.get();
          return new WeightBmiRepository(context, appDao, sharePref);
         }

         case 9: // app.health.data.BloodPressureRepository
          return new BloodPressureRepository((AppDaoImpl) component.appDao.get());

         case 10: { // app.health.data.FilterPreferences
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          SharedPrefs sharePref = (SharedPrefs) component.sharePref.get();
          return new FilterPreferences(context, sharePref);
         }

         case 11: // app.heartrate.data.HeartRateRepository
          return new HeartRateRepository((AppDaoImpl) component.appDao.get());

         case 12: { // heartrate.reminder.ReminderDependencies
          ReminderDefaults defaultReminderProvider = (ReminderDefaults) component.defaultReminderProvider.get();
          AppDaoImpl appDao = (AppDaoImpl) component.appDao.get();
          SharedPrefs sharePref = (SharedPrefs) component.sharePref.get();
          // Reads ids 6, 4 and 0; the dao lookup can cascade into building the database, as in
          // case 3.
          return new ReminderDependencies(defaultReminderProvider, appDao, sharePref);
         }

         case 13: // app.health.data.PreferencesHolder
          return new PreferencesHolder((SharedPrefs) component.sharePref.get());

         case 14: // heartrate.reminder.SharePrefsHolder
          return new SharePrefsHolder((SharedPrefs) component.sharePref.get());

         case 15: // app.heartrate.data.HeartRateRepositoryHolder
          return new HeartRateRepositoryHolder((SharedPrefs) component.sharePref.get());

         case 16: // app.scan.ScanRepository
          // The dao is resolved but not handed to the repository.
          component.appDao.get();
          return new ScanRepository();

         case 17: // heartrate.reminder.SettingsRepository
          // The preferences are resolved but not handed to the repository.
          component.sharePref.get();
          return new SettingRepository();

         case 18: { // app.transfer.TransferRepository
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.holderModule);
          Checks.checkNotNull(context);
          return new TransferRepository(context);
         }

         // An unhandled id, such as 19, fails only when get() runs, because the constructor
         // accepts any int.
         default: throw new AssertionError(id);
      }
   }
}
