/*
 * Keeps the state of the heart-rate history and chart screens: filter and sort settings, the time
 * range, running statistics over records, and many LiveData values, several of them the same
 * object under a second name. Filter changes go through applyFilterRange or applyFilterType, which
 * store the setting in SharedPrefStore, call reload to hand HeartRateRangeLoader to m6.b_2.m with
 * the main dispatcher, and then post a FilterChangedEvent on the default EventBus. refresh reads
 * the settings back with loadPreferences before handing LoadingStateCoroutine over with the IO
 * dispatcher. accumulate folds one record at a time into the sum, min, max and latest fields.
 */
package com.torvozo.bloodsugarpro.heartrate.viewmodels;

import app.viewmodel.AdViewModel;
import app.viewmodel.ViewModelHolder;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import ads.template.NativeAdHolder;
import bmi.BmiInfo;
import com.google.android.gms.internal.play_billing.i0_2;
import events.FilterChangedEvent;
import app.heartrate.chart.ChartDataLoader;
import app.heartrate.chart.HeartRateItemUpdater;
import app.heartrate.chart.HeartRateMarkSyncer;
import app.heartrate.chart.HeartRateRangeLoader;
import app.heartrate.chart.LoadingStateCoroutine;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import app.heartrate.data.HeartRateRepository;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class HeartRateViewModel extends AdViewModel {

    /**
     * recordsData stands alone. records, summary, chart, trend, average and detailList are the
     * same objects as the mutable fields declared before them.
     */
    public final MutableLiveData recordsData;
    public final MutableLiveData mutableRecords;
    public final MutableLiveData records;
    public final MutableLiveData mutableSummary;
    public final MutableLiveData summary;
    public final MutableLiveData mutableChart;
    public final MutableLiveData chart;
    public final MutableLiveData mutableTrend;
    public final MutableLiveData trend;
    public final MutableLiveData mutableAverage;
    public final MutableLiveData average;
    public final MutableLiveData mutableStress;
    public final MutableLiveData mutableDetailList;
    public final MutableLiveData detailList;
    public final MutableLiveData mutableSelected;
    public final MutableLiveData mutableMinValue;
    public final MutableLiveData mutableMaxValue;
    public final MutableLiveData mutableAverageValue;
    public final MutableLiveData mutableLatestValue;
    public final MutableLiveData mutableSumValue;
    public final MutableLiveData mutableCountValue;
    public final MutableLiveData mutableCurrentValue;
    public final MutableLiveData mutableTotalValue;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableMessage;

    public final ArrayList items;

    public final HeartRateRepository repository;

    public final SharedPrefs sharePref;

    /**
     * Chooses between the stress and the heart-rate sort keys in loadPreferences.
     */
    public boolean stressMode;
    public int secondaryCount;
    public int latestValue;
    public int latestSecondary;
    public long latestTime;
    public int maxValue;
    /**
     * filterMode 0 means a custom range held in startTime and endTime.
     */
    public int filterMode;
    public int sortMode;
    public int filterType;
    public boolean sortDesc;

    public BloodPressureRecord latestBlood;

    /**
     * The record the detail fragment works on. Both activities set it and save it in the instance
     * state under key_heart_rate.
     */
    public HeartRateRecordWrapper currentHeartRate;
    /**
     * Running totals filled by accumulate. minValue and minSecondary treat 0 as not yet set.
     */
    public int sumValue;

    public int sumSecondary;

    public int minValue;
    public int maxSecondary;

    public int minSecondary;

    /**
     * Custom range bounds, changed only when filter 0 is applied; endTime starts at construction
     * time.
     */
    public long startTime;
    public long endTime;

    public HeartRateViewModel(SavedStateHandle savedStateHandle,
                              HeartRateRepository repository,
                              SharedPrefs sharePref) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Only savedStateHandle and sharePref are null-checked; repository is stored as given.
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.repository = repository;
        this.sharePref = sharePref;
        this.recordsData = new MutableLiveData();
        this.mutableRecords = new MutableLiveData();
        this.records = this.mutableRecords;
        this.mutableSummary = new MutableLiveData();
        this.summary = this.mutableSummary;
        this.mutableChart = new MutableLiveData();
        this.chart = this.mutableChart;
        this.mutableTrend = new MutableLiveData();
        this.trend = this.mutableTrend;
        this.mutableAverage = new MutableLiveData();
        this.average = this.mutableAverage;
        this.mutableStress = new MutableLiveData();
        this.mutableDetailList = new MutableLiveData();
        this.detailList = this.mutableDetailList;
        this.mutableSelected = new MutableLiveData();
        // The numeric values start at 0 rather than null, so observers get a number from the
        // start.
        this.mutableMinValue = new MutableLiveData(0);
        this.mutableMaxValue = new MutableLiveData(0);
        this.mutableAverageValue = new MutableLiveData(0);
        this.mutableLatestValue = new MutableLiveData(0);
        this.mutableSumValue = new MutableLiveData(0);
        this.mutableCountValue = new MutableLiveData(0);
        this.mutableCurrentValue = new MutableLiveData(0);
        this.mutableTotalValue = new MutableLiveData(0);
        this.mutableLoading = new MutableLiveData(Boolean.FALSE);
        this.mutableMessage = new MutableLiveData();
        // These defaults hold until loadPreferences overwrites them. sortMode 3 and sortDesc true
        // match the fallbacks loadPreferences reads with.
        this.endTime = System.currentTimeMillis();
        this.sortMode = 3;
        this.filterMode = 2;
        this.filterType = 998;
        this.sortDesc = true;
        this.items = new ArrayList();
    }

    public static void setCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
    }

    /** The period label of the history screen (setCategory under the name the history reads). */
    public static void setPeriodLabel(String label) {
        setCategory(label);
    }

    /** Ad states under the names the chart screens observe (AdViewModel's fields). */
    public final MutableLiveData adStateData = interstitialLoading;
    /**
     * Field initializers run after the AdViewModel constructor returns, so each alias takes the
     * reference its source field holds at that moment. chartData and statsData share one object,
     * errorData and stateData another, and rewardCallback and rewardSource one holder.
     */
    public final MutableLiveData chartData = adShown;
    public final MutableLiveData errorData = adLoading;
    public final MutableLiveData statsData = adShown;
    public final MutableLiveData stateData = adLoading;
    public final ViewModelHolder rewardCallback = adHolder;
    public final ViewModelHolder rewardSource = adHolder;

    public final void setFilterType(int type) {
        applyFilterType(type);
    }

    /**
     * setFilter and setHeartMode are the same operation under two names.
     */
    public final void setFilter(int filter, long start, long end) {
        applyFilterRange(filter, start, end);
    }

    public final void setHeartMode(int filter, long start, long end) {
        applyFilterRange(filter, start, end);
    }

    public static void updateTimeLabel(String label) {
        setCategory(label);
    }

    /** Ends a reward-ad round: all ad flags back to false. */
    public final void finishAdFlow() {
        resetAdStates();
    }

    /** Reloads the records of the current mode (the stress history when native ads arrive). */
    public final void loadData() {
        refresh(this.stressMode);
    }

    /** The loading dialog closes on the ad event. */
    public final void dismissLoading() {
        postRefreshEvent();
    }

    /** The record the history's single delete acts on (null: the selected rows). */
    public BloodPressureRecord saveLatestItem;

    /** Reloads the history lists (refresh under the name the history screen calls). */
    public final void loadHistory(boolean stressMode) {
        refresh(stressMode);
    }

    /** Asks the native-ad pool for ads for the list's ad rows. */
    public final void loadNativeAd() {
        app.common.AppUtils.getNativeManager().preloadAds();
    }

    /** The history rows with the ad slots (addAdPlaceholders). */
    public final ArrayList buildDisplayList(List list, boolean noAds) {
        return addAdPlaceholders(list, noAds);
    }

    /**
     * Copies the list and, unless z is true, inserts a NativeAdHolder at fixed slots. An empty
     * list gets it as its only item, 1 to 7 rows get it at index 1, and 8 or more rows get it at 1
     * and 8, plus 14 when there were at least 14 rows. Positions count the holders already
     * inserted, so 14 rows become 17 items with ads at 1, 8 and 14. The input list itself is not
     * modified.
     */
    public final ArrayList addAdPlaceholders(List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "list");
        // One holder instance fills every ad slot in the returned list.
        NativeAdHolder nativeAdHolder = new NativeAdHolder();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        if (z) {
            return arrayList;
        }
        if (arrayList.size() < 1) {
            arrayList.add(nativeAdHolder);
        } else if (arrayList.size() < 8) {
            arrayList.add(1, nativeAdHolder);
        } else {
            // size is taken before inserting, so the 14-row test uses the original row count.
            int size = arrayList.size();
            arrayList.add(1, nativeAdHolder);
            arrayList.add(8, nativeAdHolder);
            if (size >= 14) {
                arrayList.add(14, nativeAdHolder);
            }
        }
        return arrayList;
    }

    public final void applyFilterRange(int filter, long start, long end) {
        // Loading is raised before reload and lowered after it. Both updates use postValue, which
        // LiveData accepts from any thread.
        this.mutableLoading.postValue(Boolean.TRUE);
        SharedPrefs sharedPrefs = this.sharePref;
        // Only filter 0 replaces the range, both in the fields and in the prefs. Any other filter
        // keeps the last range, so switching from 0 to 2 leaves startTime and endTime unchanged.
        if (filter == 0) {
            this.startTime = start;
            this.endTime = end;
            ((SharedPrefStore) sharedPrefs).edit().putLong("heart_start_time", start).apply();
            ((SharedPrefStore) sharedPrefs).edit().putLong("heart_end_time", end).apply();
        }
        this.filterMode = filter;
        ((SharedPrefStore) sharedPrefs).edit().putInt("heart_mode_filer", filter).apply();
        reload();
        this.mutableLoading.postValue(Boolean.FALSE);
        // Listeners get the event after the new setting is stored and reload has been called.
        EventBus.getDefault().post(new FilterChangedEvent());
    }

    public final void applyFilterType(int type) {
        this.mutableLoading.postValue(Boolean.TRUE);
        this.filterType = type;
        ((SharedPrefStore) this.sharePref).edit().putInt("heart_mode_filter", type).apply();
        reload();
        this.mutableLoading.postValue(Boolean.FALSE);
        EventBus.getDefault().post(new FilterChangedEvent());
    }

    public final void reload() {
        // Uses the main dispatcher, while every other launch in this class uses IO.
        m6.b_2.m(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getMain(), new HeartRateRangeLoader(this, null), 2);
    }

    public final void saveDetails(ArrayList arrayList, boolean z) {
        // z and the list are handed to HeartRateMarkSyncer as given.
        m6.b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new HeartRateMarkSyncer(z, arrayList, this, null), 2);
    }

    public final void refresh(boolean stressMode) {
        // Preferences are read first, so the coroutine sees the filter and sort settings that
        // match stressMode.
        loadPreferences(stressMode);
        m6.b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadingStateCoroutine(this, null), 2);
    }

    public final void loadPreferences(boolean stressModePrefs) {
        this.stressMode = stressModePrefs;
        SharedPrefs sharedPrefs = this.sharePref;
        SharedPrefStore store = (SharedPrefStore) sharedPrefs;
        // The filter settings come from the same getters in both modes; only the sort keys depend
        // on stressModePrefs.
        this.filterMode = store.getHeartModeFilerLegacy();
        this.filterType = store.getHeartModeFilter();
        // stressModePrefs picks the key pair; true reads stress_mode_sort and stress_sort_desc.
        // Missing keys fall back to 3 and true, the same values the constructor sets.
        this.sortMode = store.prefs.getInt(stressModePrefs ? "stress_mode_sort" : "heart_mode_sort_1", 3);
        this.sortDesc = store.prefs.getBoolean(stressModePrefs ? "stress_sort_desc" : "heart_sort_desc_1", true);
    }

    public final void saveBlood(BloodPressureRecord bloodPressureRecord) {
        Intrinsics.checkNotNullParameter(bloodPressureRecord, "blood");
        m6.b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new HeartRateItemUpdater(this, bloodPressureRecord, null), 2);
    }

    public final void exportRecords(Context context) {
        BmiInfo bmiInfo = ((SharedPrefStore) this.sharePref).getInfoBmi();
        ArrayList arrayList = new ArrayList();
        // Instead of viewModelScope, this uses a scope from i0_2.a on the IO dispatcher, and
        // passes a fresh empty list, the context and the stored BMI info to ChartDataLoader.
        m6.b_2.m(i0_2.a(Dispatchers.getIO()), null, new ChartDataLoader(this, arrayList, context, bmiInfo, null), 3);
    }

    public final void refreshList() {
        MutableLiveData detailListData = this.mutableDetailList;
        // detailList is the same object as mutableDetailList, so this sets the LiveData's own
        // value again, or an empty list when it is unset. setValue must run on the main thread,
        // and observers are notified even when the list is the same.
        ArrayList arrayList = (ArrayList) this.detailList.getValue();
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        detailListData.setValue(arrayList);
    }

    /**
     * Folds one record into the running fields and never resets them, so each pass starts from
     * whatever values they already hold. Pulse always counts toward sumValue, but stress counts
     * toward sumSecondary and secondaryCount only when it is above 0.
     */
    public static final void accumulate(HeartRateViewModel heartRateViewModel, BloodPressureRecord bloodPressureRecord) {
        heartRateViewModel.sumValue = (bloodPressureRecord.pulse) + heartRateViewModel.sumValue;
        int secondary = bloodPressureRecord.stress;
        if (secondary > 0) {
            heartRateViewModel.sumSecondary += secondary;
            ++heartRateViewModel.secondaryCount;
        }
        if ((bloodPressureRecord.pulse) > heartRateViewModel.maxValue) {
            heartRateViewModel.maxValue = bloodPressureRecord.pulse;
        }
        if (bloodPressureRecord.stress > heartRateViewModel.maxSecondary) {
            heartRateViewModel.maxSecondary = bloodPressureRecord.stress;
        }
        // minSecondary 0 means unset, and a stress of -1 or less is stored as 0. For example, a
        // minimum of 5 followed by stress -1 gives 0, and a following stress of 7 then sets it to
        // 7.
        if (heartRateViewModel.minSecondary == 0 || (bloodPressureRecord.stress) < heartRateViewModel.minSecondary) {
            Integer value = bloodPressureRecord.stress;
            if (value <= -1) {
                value = null;
            }
            heartRateViewModel.minSecondary = value != null ? value : 0;
        }
        int currentValue = bloodPressureRecord.pulse;
        // Same 0-as-unset rule: pulses 72, 65 and 80, starting from 0, give minValue 72, then 65,
        // then 65.
        if (currentValue < heartRateViewModel.minValue || heartRateViewModel.minValue == 0) {
            heartRateViewModel.minValue = currentValue;
        }
        long time = bloodPressureRecord.date;

        // Because the test is >=, ties go to the record folded last. latestSecondary keeps its
        // previous value when the newer record's stress is -1 or less.
        if (time >= heartRateViewModel.latestTime) {
            heartRateViewModel.latestTime = time;
            heartRateViewModel.latestValue = currentValue;
            int latestSecondaryValue = bloodPressureRecord.stress;
            if (latestSecondaryValue > -1) {
                heartRateViewModel.latestSecondary = latestSecondaryValue;
            }
        }
    }

}
