/*
 * Backs the BMI tracker and its history list. The chosen period lives in mutableOrder, and its
 * type is also written to preferences as "order_weight_bmi". Background loaders
 * (TrackRecordsLoader, LoadBmiData, UnitSwitcher) receive this view model and fill its LiveData
 * and lists. Selection is kept as the loaded flag on each WeightBmiHolder in the list held by
 * deleted, which the selection methods scan, set and re-post. Many public fields are aliases of
 * the same LiveData or list, so a value posted under one name reaches the observers of every
 * alias.
 */
package com.torvozo.bloodsugarpro.bmi.viewmodels;

import app.viewmodel.AdViewModel;
import app.viewmodel.ViewModelHolder;
import events.HideLoadingEvent;
import org.greenrobot.eventbus.EventBus;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.bloodsugar.chart.SortComparator;

import items.WeightBmiHolder;

import listutil.CollectionSorts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.bmi.track.TrackRecordsLoader;
import app.bmi.track.LoadBmiData;
import app.bmi.track.UnitSwitcher;

import jobs.MathUtils;

import ads.template.NativeAdHolder;

import app.health.data.RecordSource;
import app.health.data.FilterPreferences;

import checks.AppUtils;

import app.datastore.internal.UiCallback;

import bmimodel.BmiOrder;
import bmi.BmiInfo;

import app.model2.BloodPressureOrder;

import launcher.CoroutineLauncher;

import scope.CursorUtils;

public final class TrackViewBmiModel extends AdViewModel {

    public final RecordSource bmiRepository;
    public final FilterPreferences historyRepository;
    public final SharedPrefs sharePref;

    public final MutableLiveData mutableBmis = new MutableLiveData();
    /**
     * Same object as mutableBmis; the tracker also observes it as loading.
     */
    public final MutableLiveData bmis = this.mutableBmis;

    public final MutableLiveData mutableOrderState = new MutableLiveData();
    public final MutableLiveData orderState = this.mutableOrderState;

    public final MutableLiveData mutableLoading = new MutableLiveData();
    public final MutableLiveData mutableSelectAll = new MutableLiveData();
    public final MutableLiveData mutableToast = new MutableLiveData();
    public final ArrayList wrapItems = new ArrayList();
    public final ArrayList historyItems = new ArrayList();
    public final ArrayList tempItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList sortedItems = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();
    public final ArrayList adItems = new ArrayList();
    public final ArrayList visibleItems = new ArrayList();
    /**
     * Only the LoadBmiData job started by loadBmisByOrder is kept here; loadBmis and switchUnit
     * launch jobs that nothing in this class cancels.
     */
    public Job loadJob;
    public final MutableLiveData mutableQuery = new MutableLiveData();
    public final MutableLiveData mutableOrder = new MutableLiveData();
    public final MutableLiveData orderTrigger = new MutableLiveData();
    public ArrayList dayItems = new ArrayList();
    public ArrayList weekItems = new ArrayList();
    public ArrayList monthItems = new ArrayList();
    public final MutableLiveData mutableAllSelected = new MutableLiveData();
    public final MutableLiveData allSelected = this.mutableAllSelected;
    public final MutableLiveData mutableDeleted = new MutableLiveData();
    /**
     * Holds the list of WeightBmiHolder items the selection methods work on; a set loaded flag
     * marks a selected row.
     */
    public final MutableLiveData deleted = this.mutableDeleted;
    public final UiCallback adManager = new UiCallback(4, this);
    public final MutableLiveData mutableAd = new MutableLiveData();
    public BmiOrder bmiOrder = new BmiOrder();

    // The screens read the same state under these names: the period (order, currentOder), the
    // period the history list shows (selectedOrder), the held record (weightBmiHolder),
    // the period's first-to-last weights and their colours (listWeightPercent, Color).
    public final MutableLiveData order = this.mutableOrder;
    /**
     * order, currentOder, sortOrder and chartType all refer to mutableOrder, so when saveOrder
     * posts a period each of them is notified.
     */
    public final MutableLiveData currentOder = this.mutableOrder;
    public final MutableLiveData sortOrder = this.mutableOrder;
    public BmiOrder selectedOrder = new BmiOrder(1, 0L, 0L, 0);
    /**
     * Null until setOrderRecord runs; this class only writes it.
     */
    public BmiOrder orderRecord;
    /**
     * listWeightPercent is the same list object as sortedItems, and listWeightPercentColor the
     * same as adItems, so filling one fills the other.
     */
    public final ArrayList listWeightPercent = this.sortedItems;
    public final ArrayList listWeightPercentColor = this.adItems;
    public final ViewModelHolder rewardCallback = this.adHolder;

    // The tracker screen (TrackerBmiFragment) observes, in its ClickRouter order 6 to 16: the
    // height, weight and BMI summaries of the period (UnitSwitcher), the period's records, the
    // period, the BMI and weight charts, the latest record, the ad-failed, ad-shown and loading
    // flags. It reads them under the names after the equals signs.
    public final MutableLiveData heightSummary = new MutableLiveData();
    public final MutableLiveData weightSummary = new MutableLiveData();
    public final MutableLiveData bmiSummary = new MutableLiveData();
    public final MutableLiveData weightChart = new MutableLiveData();
    public final MutableLiveData latestRecord = new MutableLiveData();
    public final MutableLiveData bmiChartData = this.heightSummary;
    public final MutableLiveData weightChartData = this.weightSummary;
    public final MutableLiveData lastRecord = this.bmiSummary;
    /**
     * selectedEntry shares orderTrigger, chartType shares mutableOrder, and loading shares
     * mutableBmis, so these names see the values posted to those fields.
     */
    public final MutableLiveData selectedEntry = this.orderTrigger;
    public final MutableLiveData chartType = this.mutableOrder;
    public final MutableLiveData loading = this.mutableBmis;
    public final MutableLiveData empty = this.weightChart;
    public final MutableLiveData weightDevelop = this.latestRecord;
    public final MutableLiveData heightUnit = this.interstitialLoading;
    public final MutableLiveData weightUnit = this.adShown;
    public final MutableLiveData averageData = this.adLoading;
    /**
     * This class never assigns it; getWeightBmiHolder hands it back as it is, null if no one has
     * set it.
     */
    public WeightBmiHolder exportHelper;

    public TrackViewBmiModel(
            SavedStateHandle savedStateHandle,
            RecordSource bmiRepository,
            FilterPreferences historyRepository,
            SharedPrefs sharePref
    ) {
        super(savedStateHandle);

        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(bmiRepository, "bmiRepository");
        AppUtils.checkParameterNotNull(historyRepository, "historyRepository");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        this.bmiRepository = bmiRepository;
        this.historyRepository = historyRepository;
        this.sharePref = sharePref;
    }

    /**
     * Reloads the charts for the period already in mutableOrder; call it only after a period has
     * been posted there.
     */
    public static void refreshOrder(TrackViewBmiModel viewModel) {

        BmiOrder order = (BmiOrder) viewModel.mutableOrder.getValue();
        AppUtils.checkNotNull(order);
        viewModel.loadBmisByOrder(order);
    }

    /** The selected records, as the history report reads them. */
    public final ArrayList<BmiInfo> records() {
        // Casts the plain list from getSelectedRecords; its elements are the weightBmi values
        // taken from the holders.
        return (ArrayList<BmiInfo>) getSelectedRecords();
    }

    /**
     * Keeps the order of the held list: holders with loaded set are filtered first, then each
     * one's weightBmi is collected. A null list gives an empty result, not null.
     */
    public final ArrayList getSelectedRecords() {
        ArrayList selectedRecords = new ArrayList<>();

        List<WeightBmiHolder> deletedList = (List<WeightBmiHolder>) deleted.getValue();

        if (deletedList != null) {
            Iterable items = deletedList;
            Collection destination = new ArrayList();

            for (Object element : items) {
                if (((WeightBmiHolder) element).loaded) {
                    destination.add(element);
                }
            }

            Iterable selected = destination;


            for (Object element : selected) {
                selectedRecords.add(((WeightBmiHolder) element).weightBmi);
            }
        }

        return selectedRecords;
    }

    public final void loadBmis() {

        // The job is not stored in loadJob, so loadBmisByOrder does not cancel it.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.BACKGROUND, new TrackRecordsLoader(this, null), 2);
    }

    /**
     * Builds the list shown on screen. Native ads are added only when the user is not VIP, native
     * ads are available and ads are not hidden. An empty input still produces a BloodPressureOrder
     * entry (the empty-list row), with an ad before it when ads apply.
     */
    public final ArrayList wrapWithAds(List wrapBmis) {
        AppUtils.checkParameterNotNull(wrapBmis, "wrapBmis");
        ArrayList items = new ArrayList();
        SharedPrefStore prefStore = ((SharedPrefStore)this.sharePref);
        if (wrapBmis.isEmpty()) {

            if (!prefStore.isVip() && !app.common.AppUtils.isNativeListEmpty() && !prefStore.isHiddenNativeAds()) {
                items.add(new NativeAdHolder());
                items.add(new BloodPressureOrder(new order.OrderRecord(), 3));
                Log.d("load_native_ads", "getWrapBmisWithAd case 2");
                return items;
            } else {
                Log.d("load_native_ads", "getWrapBmisWithAd case 1");
                items.add(new BloodPressureOrder(new order.OrderRecord(), 3));
                return items;
            }
        } else if (!prefStore.isVip() && !app.common.AppUtils.isNativeListEmpty() && !prefStore.isHiddenNativeAds()) {
            // Each holder is added first and the size is checked after, so the ads land after the
            // 1st, 6th and 11th records. With 12 records the list holds 15 entries, and records
            // after the 11th get no further ad.
            Iterator iterator = wrapBmis.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                WeightBmiHolder holder = (WeightBmiHolder) element;
                items.add(holder);
                // A native ad follows whenever the list reaches 1, 7 or 13 entries
                if (items.size() == 1 || items.size() == 7 || items.size() == 13) {
                    items.add(new NativeAdHolder());
                }
            }

            Log.d("load_native_ads", "getWrapBmisWithAd case 4");
            return items;
        } else {
            // Ads do not apply here, so the records are copied in their given order and nothing
            // else is added.
            Iterator iterator = wrapBmis.iterator();

            while(iterator.hasNext())
            {
                Object element = iterator.next();
                WeightBmiHolder holder = (WeightBmiHolder) element;
                items.add(holder);
            }

            Log.d("load_native_ads", "getWrapBmisWithAd case 3");
            return items;
        }
    }

    /**
     * Stops at the first holder with loaded set; a null list counts as nothing selected.
     */
    public final boolean hasSelected() {
        List<WeightBmiHolder> currentList = (List) this.deleted.getValue();
        if (currentList == null) {
            return false;
        }
        Iterator iterator = currentList.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if (((WeightBmiHolder)element).loaded) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list gives false, but a null list gives true because the loop never runs. With
     * three holders where only the second lacks the flag, the loop stops there and the result is
     * false.
     */
    public final boolean allSelected() {
        List<WeightBmiHolder> currentList = (List) this.deleted.getValue();
        if (currentList != null && currentList.isEmpty()) {
            return false;
        }

        List<WeightBmiHolder> list = (List) this.deleted.getValue();
        Object nonSelectedItem = null;
        if (list != null) {
            Iterator iterator = list.iterator();

            for(Object element = null; iterator.hasNext(); element = null) {
                element = iterator.next();
                if (!((WeightBmiHolder)element).loaded) {
                    nonSelectedItem = element;
                    break;
                }
            }
        }

        return nonSelectedItem == null;
    }

    /**
     * The previous LoadBmiData job is cancelled before the new one is launched, and the new job
     * replaces it in loadJob, so only the latest period's load is left to run.
     */
    public final void loadBmisByOrder(BmiOrder order) {
        AppUtils.checkParameterNotNull(order, "order");
        Job job = this.loadJob;
        if(job != null) {
            MathUtils.cancel(job);
        }

        this.loadJob = CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.BACKGROUND, new LoadBmiData(this, order, null), 2);
    }

    /** The period chosen on the tracker: kept for the analysis screen, and the charts reload for it. */
    public final void setOrderRecord(BmiOrder order) {
        this.orderRecord = order;
        loadBmisByOrder(order);
    }

    /** The record a history row's menu acts on (deleted or shared alone). */
    public final WeightBmiHolder getWeightBmiHolder() {
        return this.exportHelper;
    }

    /**
     * The label goes to mutableQuery through setQuery, which checks that it is not null.
     */
    public final void setDateLabel(String value) {
        setQuery(value);
    }

    public final void updateOrder(BmiOrder order) {
        saveOrder(order);
    }

    /** The tracker's summary mode (0 average, 1 highest, 2 lowest, 3 latest) for the current period. */
    public final void switchUnit(int unit) {
        // The UnitSwitcher job is not kept, so choosing a mode twice in quick succession can leave
        // two jobs running.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.BACKGROUND, new UnitSwitcher(this, unit, null), 2);
    }

    /** Entering the selection screen starts with nothing selected. */
    public final void refresh() {
        clearSelection();
    }

    /** After a rewarded ad, failed or shown, the ad flags go back to false. */
    public final void changeFlagLoadAds() {
        resetAdStates();
    }

    /** The loading flag turned false: the loading dialog (LoadingDialogFragment) is told to close. */
    public final void hideLoading() {
        // Goes through the default EventBus, so any object registered there for HideLoadingEvent
        // receives it.
        EventBus.getDefault().post(new HideLoadingEvent());
    }

    public final void setQuery(String value) {
        AppUtils.checkParameterNotNull(value, "value");
        // LiveData.setValue must be called on the main thread. The same holds for every method
        // here that sets a value directly, such as the selection methods and saveOrder.
        this.mutableQuery.setValue(value);
    }

    /**
     * Reads "sort_by" straight from the stored preferences, defaulting to 0. Value 0 uses
     * comparator 2 ascending or 5 descending, 4 uses 3 or 6, and any other value uses 4 or 7. For
     * sort_by 4 in descending order the records go through SortComparator(6).
     */
    public final List sortBmis(List bmis) {
        FilterPreferences repository = this.historyRepository;
        int sortBy = ((SharedPrefStore)repository.preferences).prefs.getInt("sort_by", 0);
        switch(sortBy) {
            case 0:
                if (repository.isSortAscending()) {
                    return CollectionSorts.sortedWith(bmis, new SortComparator(2));
                }

                return CollectionSorts.sortedWith(bmis, new SortComparator(5));
            case 4:
                if (repository.isSortAscending()) {
                    return CollectionSorts.sortedWith(bmis, new SortComparator(3));
                }

                return CollectionSorts.sortedWith(bmis, new SortComparator(6));
            default:
                if (repository.isSortAscending()) {
                    return CollectionSorts.sortedWith(bmis, new SortComparator(4));
                }

                return CollectionSorts.sortedWith(bmis, new SortComparator(7));
        }
    }

    /**
     * When all rows are selected every flag is cleared; otherwise every flag is set. In both cases
     * mutableAllSelected is posted true. A null list takes the first branch, since allSelected
     * returns true for it, and null is posted again. An empty list takes the second branch and is
     * re-posted unchanged.
     */
    public final void toggleSelectAll() {
        if (allSelected()) {

            List list = (List) deleted.getValue();
            if (list != null) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    WeightBmiHolder holder = (WeightBmiHolder) element;
                    holder.loaded = false;
                }
            }

            list = (List) deleted.getValue();
            // The same list object is posted again, because the flags changed inside it and
            // LiveData tells observers only when a value is set.
            mutableDeleted.setValue(list);
            mutableAllSelected.setValue(true);

        } else {

            List list = (List) deleted.getValue();
            if (list == null) {
                return;
            }

            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                WeightBmiHolder holder = (WeightBmiHolder) element;
                holder.loaded = true;
            }

            this.mutableDeleted.setValue(list);
            mutableAllSelected.setValue(true);

        }
    }

    /**
     * Clears every flag, then re-posts the list even when it is null, so observers always get a
     * notification.
     */
    public final void clearSelection() {
        List<WeightBmiHolder> deletedBmis = (List) deleted.getValue();

        if (deletedBmis != null) {
            Iterator iterator = deletedBmis.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                WeightBmiHolder bmi = (WeightBmiHolder) element;
                bmi.loaded = false;
            }
        }
        mutableDeleted.setValue(deleted.getValue());
        mutableAllSelected.setValue(true);
    }

    /**
     * The order type is always written to preferences first. The order is posted only when there is
     * no current order, or when its start or end differs from the current one. Choosing the same
     * period again therefore does not notify observers.
     */
    public final void saveOrder(BmiOrder order) {
        AppUtils.checkParameterNotNull(order, "order");
        int orderId = order.type;
        SharedPreferences prefs = ((SharedPrefStore)this.sharePref).prefs;
        AppUtils.checkParameterNotNull(prefs, "<this>");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("order_weight_bmi", orderId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the type is stored even when the period below is not posted.
        editor.apply();
        BmiOrder current = (BmiOrder)this.mutableOrder.getValue();

        // For a current period with start 1000 and end 2000, a new order with those same times but
        // another type is persisted and then returns here without being posted.
        if (current != null && order.startTime == current.startTime) {
            current = (BmiOrder)this.mutableOrder.getValue();
            if (current != null && order.endTime == current.endTime) {
                return;
            }
        }

        this.mutableOrder.setValue(order);
    }
}
