/*
 * Acts as the Hilt component for view models. It keeps the application component and a saved state
 * handle, creates thirty-five switching providers numbered 0 to 34, and hands them out keyed by
 * view model class. getHiltViewModelMap pairs VIEW_MODELS[i] with provider i, and viewModelKeys
 * builds its key set from the same array. The array order and the provider numbering must
 * therefore stay in step: inserting a class into the array shifts every later pairing by one. No
 * view model takes the assisted path, since that map is always empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HiltComponentImpl implements ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
    /**
     * Handed to every provider in the constructor, together with this component.
     */
    public final AppComponent2 singletonComponent;

    /**
     * Held for the component's life; each provider receives this component and can reach the
     * handle through this field.
     */
    public final SavedStateHandle savedStateHandle;

    public HiltComponentImpl(AppComponent2 singletonComponent, RetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // Each provider receives this component before the constructor has finished, so at that
        // moment every provider field assigned after it is still null.
        this.provider0 = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        this.provider1 = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        this.provider2 = new ViewModelSwitchingProvider(singletonComponent, this, 2);
        this.provider3 = new ViewModelSwitchingProvider(singletonComponent, this, 3);
        this.provider4 = new ViewModelSwitchingProvider(singletonComponent, this, 4);
        this.provider5 = new ViewModelSwitchingProvider(singletonComponent, this, 5);
        this.provider6 = new ViewModelSwitchingProvider(singletonComponent, this, 6);
        this.provider7 = new ViewModelSwitchingProvider(singletonComponent, this, 7);
        this.provider8 = new ViewModelSwitchingProvider(singletonComponent, this, 8);
        this.provider9 = new ViewModelSwitchingProvider(singletonComponent, this, 9);
        this.provider10 = new ViewModelSwitchingProvider(singletonComponent, this, 10);
        this.provider11 = new ViewModelSwitchingProvider(singletonComponent, this, 11);
        this.provider12 = new ViewModelSwitchingProvider(singletonComponent, this, 12);
        this.provider13 = new ViewModelSwitchingProvider(singletonComponent, this, 13);
        this.provider14 = new ViewModelSwitchingProvider(singletonComponent, this, 14);
        this.provider15 = new ViewModelSwitchingProvider(singletonComponent, this, 15);
        this.provider16 = new ViewModelSwitchingProvider(singletonComponent, this, 16);
        this.provider17 = new ViewModelSwitchingProvider(singletonComponent, this, 17);
        this.provider18 = new ViewModelSwitchingProvider(singletonComponent, this, 18);
        this.provider19 = new ViewModelSwitchingProvider(singletonComponent, this, 19);
        this.provider20 = new ViewModelSwitchingProvider(singletonComponent, this, 20);
        this.provider21 = new ViewModelSwitchingProvider(singletonComponent, this, 21);
        this.provider22 = new ViewModelSwitchingProvider(singletonComponent, this, 22);
        this.provider23 = new ViewModelSwitchingProvider(singletonComponent, this, 23);
        this.provider24 = new ViewModelSwitchingProvider(singletonComponent, this, 24);
        this.provider25 = new ViewModelSwitchingProvider(singletonComponent, this, 25);
        this.provider26 = new ViewModelSwitchingProvider(singletonComponent, this, 26);
        this.provider27 = new ViewModelSwitchingProvider(singletonComponent, this, 27);
        this.provider28 = new ViewModelSwitchingProvider(singletonComponent, this, 28);
        this.provider29 = new ViewModelSwitchingProvider(singletonComponent, this, 29);
        this.provider30 = new ViewModelSwitchingProvider(singletonComponent, this, 30);
        this.provider31 = new ViewModelSwitchingProvider(singletonComponent, this, 31);
        this.provider32 = new ViewModelSwitchingProvider(singletonComponent, this, 32);
        this.provider33 = new ViewModelSwitchingProvider(singletonComponent, this, 33);
        // Index 34 is the last one and pairs with the final entry of VIEW_MODELS, which holds 35
        // classes listed by simple name.
        this.provider34 = new ViewModelSwitchingProvider(singletonComponent, this, 34);
    }

    // One switching provider per view model, selected by its index.
    public final ViewModelSwitchingProvider provider0;
    public final ViewModelSwitchingProvider provider1;
    public final ViewModelSwitchingProvider provider2;
    public final ViewModelSwitchingProvider provider3;
    public final ViewModelSwitchingProvider provider4;
    public final ViewModelSwitchingProvider provider5;
    public final ViewModelSwitchingProvider provider6;
    public final ViewModelSwitchingProvider provider7;
    public final ViewModelSwitchingProvider provider8;
    public final ViewModelSwitchingProvider provider9;

    public final ViewModelSwitchingProvider provider10;

    public final ViewModelSwitchingProvider provider11;

    public final ViewModelSwitchingProvider provider12;

    public final ViewModelSwitchingProvider provider13;

    public final ViewModelSwitchingProvider provider14;

    public final ViewModelSwitchingProvider provider15;

    public final ViewModelSwitchingProvider provider16;

    public final ViewModelSwitchingProvider provider17;

    public final ViewModelSwitchingProvider provider18;

    public final ViewModelSwitchingProvider provider19;

    public final ViewModelSwitchingProvider provider20;

    public final ViewModelSwitchingProvider provider21;

    public final ViewModelSwitchingProvider provider22;

    public final ViewModelSwitchingProvider provider23;

    public final ViewModelSwitchingProvider provider24;

    public final ViewModelSwitchingProvider provider25;

    public final ViewModelSwitchingProvider provider26;

    public final ViewModelSwitchingProvider provider27;

    public final ViewModelSwitchingProvider provider28;

    public final ViewModelSwitchingProvider provider29;

    public final ViewModelSwitchingProvider provider30;

    public final ViewModelSwitchingProvider provider31;

    public final ViewModelSwitchingProvider provider32;

    public final ViewModelSwitchingProvider provider33;

    public final ViewModelSwitchingProvider provider34;

    /** The view models the providers build, in provider order (provider0 builds the first). */
    public static final Class<?>[] VIEW_MODELS = {
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.AddBloodSugarViewModel.class,
            com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel.class,
            com.torvozo.bloodsugarpro.bloodpressure.viewmodel.AddRecordViewModel.class,
            com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel.class,
            com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel.class,
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarInfoViewModel.class,
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel.class,
            com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel.class,
            com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailAnalysisViewModel.class,
            com.torvozo.bloodsugarpro.bmi.viewmodels.DetailHistoryBmiModel.class,
            com.torvozo.bloodsugarpro.bloodpressure.viewmodel.DetailHistoryModel.class,
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.EditRangeViewModel.class,
            com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel.class,
            com.torvozo.bloodsugarpro.bloodpressure.viewmodel.FilterViewModel.class,
            com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateDetailViewModel.class,
            com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel.class,
            com.torvozo.bloodsugarpro.home.HomeViewModel.class,
            com.torvozo.bloodsugarpro.splash.viewmodel.LaunchViewModel.class,
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.ListEditRangeViewModel.class,
            com.torvozo.bloodsugarpro.main.MainViewModel.class,
            com.torvozo.bloodsugarpro.heartrate.viewmodels.MeasureHeartRateViewModel.class,
            com.torvozo.bloodsugarpro.stress.viewmodels.MeasurementViewModel.class,
            com.torvozo.bloodsugarpro.reminder.viewmodels.RemindViewModel.class,
            com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNew2ViewModel.class,
            com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderAddNewViewModel.class,
            com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderDetailViewModel.class,
            com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderEditViewModel.class,
            com.torvozo.bloodsugarpro.scan.ScanViewModel.class,
            com.torvozo.bloodsugarpro.settings.viewmodel.SettingViewModel.class,
            com.torvozo.bloodsugarpro.bloodpressure.viewmodel.SortViewModel.class,
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel.class,
            com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarHistoryViewModel.class,
            com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel.class,
            com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel.class,
            com.torvozo.bloodsugarpro.splash.viewmodel.TransferDataViewModel.class
    };

    /** The view models Hilt builds; any other is left to the default factory. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Built fresh on every call, so a caller that changes it does not affect later calls. With
        // the 35 distinct classes it holds 35 keys, each mapped to TRUE; a class listed twice
        // would collapse into one key.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // Walks the array in order, though the HashMap that results keeps no order.
        for (Class<?> viewModel : VIEW_MODELS) {
            keys.put(viewModel, Boolean.TRUE);
        }
        return keys;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Position in this array sets the pairing: entry i must be provider i, because the loop
        // below matches it with VIEW_MODELS[i].
        ViewModelSwitchingProvider[] providers = {provider0, provider1, provider2, provider3, provider4, provider5,
                provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14,
                provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22,
                provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30,
                provider31, provider32, provider33, provider34};
        // A new raw map on each call; keys are Class objects and values are provider objects, with
        // no generic check between them.
        Map map = new HashMap();
        // The bound is the provider count, 35, so VIEW_MODELS needs at least that many entries or
        // indexing throws ArrayIndexOutOfBoundsException; any extra classes would be left out.
        // Example: i = 16 maps HomeViewModel to provider16.
        for (int i = 0; i < providers.length; i++) {
            // Values are the provider objects themselves, not view model instances.
            map.put(VIEW_MODELS[i], providers[i]);
        }
        return map;
    }

    /** No view model here is built with assisted arguments. */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Collections.emptyMap returns a shared, unmodifiable map, so a caller cannot add entries
        // to it.
        return Collections.emptyMap();
    }
}
