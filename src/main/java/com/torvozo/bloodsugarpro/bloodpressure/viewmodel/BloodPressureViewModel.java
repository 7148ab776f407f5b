package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.SettingsViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import collection.CollectionSorts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sorting.RecordComparator;

import app.health.data.BloodPressureRepository;
import app.health.data.FilterPreferences;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.bloodpressure.task.LoadRecordsContinuation;
import app.bloodpressure.task.ApplyFilterCoroutine;
import app.bloodpressure.task.RebuildFirstStatsContinuation;
import app.bloodpressure.task.RebuildSecondStatsContinuation;
import app.bloodpressure.task.UpdateBloodPressureStatsCoroutine;
import app.viewmodel.ViewModelHolder;
import androidx.lifecycle.Observer;
import records.BloodPressureRecord;
import app.bloodpressure.task.AppUtils;

import records.HeartRateRecordWrapper;
import order.OrderRecord;

import scope.CursorUtils;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the blood pressure history list, its selection state, and the sort and filter choices
 * behind it.
 */
public final class BloodPressureViewModel extends SettingsViewModel {
    public final BloodPressureRepository repository;
    public final FilterPreferences filterPreferences;
    public final SharedPrefs sharedPrefs;
    public int sortMode;
    public final MutableLiveData<List<HeartRateRecordWrapper>> recordsSource;
    public final MutableLiveData<List<HeartRateRecordWrapper>> records;
    public final ArrayList bloodList;
    public final ArrayList dateList;

    public final MutableLiveData<Boolean> selectionTrigger;
    public final MutableLiveData<Boolean> selectionLiveData;
    public final MutableLiveData<Boolean> emptyStateSource;
    public final MutableLiveData<Boolean> emptyState;
    public final ArrayList diastolicList;
    public OrderRecord defaultOrder;
    public final MutableLiveData<OrderRecord> orderLiveData;
    public final MutableLiveData refreshLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData exportLiveData;
    public final MutableLiveData dateRangeLiveData;
    public OrderRecord currentOrder;
    public ArrayList filteredList;
    public final ArrayList levelList;
    public final MutableLiveData pulseLiveData;
    public final ArrayList pulseList;
    public ArrayList recordList;
    public ArrayList sortedList;
    public ArrayList sourceList;
    public final MutableLiveData systolicLiveData;
    public final MutableLiveData diastolicLiveData;
    public final ArrayList systolicList;
    /**
     * The tracker, history, select and filter screens reach the same data under these names:
     * prefs and sharePref are sharedPrefs; filterRepository is filterPreferences; order and
     * orderData are orderLiveData (the chosen time range); recordsState, recordWrappers,
     * displayedRecords, visibleRecords, _visibleRecords, dataLiveData and itemsLiveData are
     * records (the history rows, filtered and sorted); selectionState and selectionChanged are
     * selectionTrigger; filterReset and filtersReset are filterChanged; rewardTarget is the ad
     * holder the reward helper reports to.
     */
    public final SharedPrefs prefs;
    public final SharedPrefs sharePref;
    public final FilterPreferences filterRepository;
    public final MutableLiveData<OrderRecord> order;
    public final MutableLiveData<OrderRecord> orderData;
    public final MutableLiveData<List<HeartRateRecordWrapper>> recordsState;
    public final MutableLiveData<List<HeartRateRecordWrapper>> recordWrappers;
    public final MutableLiveData<List<HeartRateRecordWrapper>> displayedRecords;
    public final MutableLiveData<List<HeartRateRecordWrapper>> visibleRecords;
    public final MutableLiveData<List<HeartRateRecordWrapper>> _visibleRecords;
    public final MutableLiveData<List<HeartRateRecordWrapper>> dataLiveData;
    public final MutableLiveData<List<HeartRateRecordWrapper>> itemsLiveData;
    public final MutableLiveData<Boolean> selectionState;
    public final MutableLiveData<Boolean> selectionChanged;
    public final MutableLiveData<Boolean> filterChanged;
    public final MutableLiveData<Boolean> filterReset;
    public final MutableLiveData<Boolean> filtersReset;
    public final ViewModelHolder rewardTarget;
    /**
     * History loading flag (loadingState and loading), select mode, and the end of a delete.
     */
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> selectMode;
    public final MutableLiveData<Boolean> _deleting;
    /**
     * The record a row's menu chose for deletion; the delete removes it before any selection.
     */
    public HeartRateRecordWrapper pendingRecord;
    /**
     * The range of the current order (dateRange), its type under the names the range pickers
     * read, and the order the tracker's statistics were built for (filter).
     */
    public OrderRecord dateRange;
    public int orderType;
    public int filterType;
    public int currentType;
    public OrderRecord filter;
    /**
     * Tracker: readings of the current range (oldest first), the chart's filter run flag, the
     * summary of the chosen mode (average, max, min, latest) and the record the value card opens.
     */
    public ArrayList<BloodPressureRecord> filteredRecords;
    public final MutableLiveData<Boolean> _filterInProgress;
    public final MutableLiveData<BloodPressureRecord> summaryRecord;
    public final MutableLiveData<Integer> systolicValue;
    public final MutableLiveData<Integer> diastolicValue;
    public final MutableLiveData<Integer> pulseValue;
    public final MutableLiveData<BloodPressureRecord> selectedRecord;
    public final MutableLiveData<Boolean> refreshTrigger;
    public final MutableLiveData<Boolean> chartTrigger;
    /**
     * Per-category shares of the range: first by diastolic, second by systolic (labels, colours,
     * percentages, and the values they are built from).
     */
    public final ArrayList firstPercentages;
    public final ArrayList firstLabels;
    public final ArrayList firstColors;
    public final ArrayList firstRuleIndexes;
    public final ArrayList secondPercentages;
    public final ArrayList secondLabels;
    public final ArrayList secondColors;
    public final ArrayList secondRuleIndexes;
    /**
     * The tracker screen observes these names: the reward earned (callBlurAdsTrigger), the value
     * card's record (photoDetailBloodPressureLD), the reward ad's loading and failure flags
     * (newItemImportClickedLT, newItemClickedLT), the chart run flag (showLoadingStateChanged),
     * the reload request (callReloadHistoryTrigger), the failure flag again, whose reset closes the
     * loading dialog (callUnlockedSavedAdsTrigger), the summary (reloadMarkerLD), the statistics of the
     * categories (reloadChartDetailTrigger), a chart rebuild (updateChartDashboardTrigger) and a
     * failed load (insertErrorLD).
     */
    public final MutableLiveData callBlurAdsTrigger;
    public final MutableLiveData photoDetailBloodPressureLD;
    public final MutableLiveData newItemImportClickedLT;
    public final MutableLiveData newItemClickedLT;
    public final MutableLiveData showLoadingStateChanged;
    public final MutableLiveData callReloadHistoryTrigger;
    public final MutableLiveData callUnlockedSavedAdsTrigger;
    public final MutableLiveData reloadMarkerLD;
    public final MutableLiveData reloadChartDetailTrigger;
    public final MutableLiveData updateChartDashboardTrigger;
    public final MutableLiveData insertErrorLD;
    public final MutableLiveData<Boolean> statsTrigger;
    /**
     * Applies each published order: the range fields follow it, the history reloads and the
     * tracker's chart and statistics are built again.
     */
    public final Observer<OrderRecord> orderObserver;
    public final Observer<Boolean> filterObserver;


    public BloodPressureViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository
            bloodPressureRepository, FilterPreferences historyRepository, SharedPrefs sharePref) {
        super(savedStateHandle);

        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        AppUtils.checkNotNullParameter(historyRepository, "historyRepository");
        AppUtils.checkNotNullParameter(sharePref, "sharePref");


        repository = bloodPressureRepository;

        filterPreferences = historyRepository;
        sharedPrefs = sharePref;

        // recordsSource and records are one instance, and so are the selection and empty-state
        // pairs below, so a change through either name shows under both.
        MutableLiveData<List<HeartRateRecordWrapper>> recordsLiveData = new MutableLiveData<>();
        recordsSource = recordsLiveData;
        records = recordsLiveData;
        MutableLiveData<Boolean> selectionLiveData2 = new MutableLiveData<>();
        selectionTrigger = selectionLiveData2;
        selectionLiveData = selectionLiveData2;
        // This starts as true, so the empty state is shown until records are first loaded.
        MutableLiveData<Boolean> emptyStateLiveData = new MutableLiveData<>(true);
        emptyStateSource = emptyStateLiveData;
        emptyState = emptyStateLiveData;

        defaultOrder = new OrderRecord();
        recordList = new ArrayList();
        sourceList = new ArrayList();
        sortedList = new ArrayList();
        filteredList = new ArrayList();
        dateList = new ArrayList();
        bloodList = new ArrayList();
        systolicList = new ArrayList();
        diastolicList = new ArrayList();
        pulseList = new ArrayList();
        levelList = new ArrayList();
        this.dateRangeLiveData = new MutableLiveData();
        this.systolicLiveData = new MutableLiveData();
        this.diastolicLiveData = new MutableLiveData();
        this.pulseLiveData = new MutableLiveData();
        currentOrder = new OrderRecord();
        orderLiveData = new MutableLiveData<>();
        refreshLiveData = new MutableLiveData();
        errorLiveData = new MutableLiveData();
        // This stays 2 until updateOrder applies an order with its own sortMode.
        sortMode = 2;
        exportLiveData = new MutableLiveData();

        prefs = sharePref;
        this.sharePref = sharePref;
        filterRepository = historyRepository;
        order = orderLiveData;
        orderData = orderLiveData;
        recordsState = recordsLiveData;
        recordWrappers = recordsLiveData;
        displayedRecords = recordsLiveData;
        visibleRecords = recordsLiveData;
        _visibleRecords = recordsLiveData;
        dataLiveData = recordsLiveData;
        itemsLiveData = recordsLiveData;
        selectionState = selectionLiveData2;
        selectionChanged = selectionLiveData2;
        MutableLiveData<Boolean> filterLiveData = new MutableLiveData<>();
        filterChanged = filterLiveData;
        filterReset = filterLiveData;
        filtersReset = filterLiveData;
        rewardTarget = adHolder;
        MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
        loadingState = loadingLiveData;
        loading = loadingLiveData;
        selectMode = new MutableLiveData<>(false);
        _deleting = new MutableLiveData<>();
        dateRange = defaultOrder;
        filter = currentOrder;
        filteredRecords = new ArrayList<>();
        _filterInProgress = new MutableLiveData<>(false);
        summaryRecord = new MutableLiveData<>();
        systolicValue = new MutableLiveData<>();
        diastolicValue = new MutableLiveData<>();
        pulseValue = new MutableLiveData<>();
        selectedRecord = new MutableLiveData<>();
        refreshTrigger = new MutableLiveData<>();
        chartTrigger = new MutableLiveData<>();
        statsTrigger = new MutableLiveData<>();
        firstPercentages = new ArrayList();
        firstLabels = new ArrayList();
        firstColors = new ArrayList();
        firstRuleIndexes = diastolicList;
        secondPercentages = new ArrayList();
        secondLabels = new ArrayList();
        secondColors = new ArrayList();
        secondRuleIndexes = systolicList;
        callBlurAdsTrigger = adShown;
        photoDetailBloodPressureLD = selectedRecord;
        newItemImportClickedLT = adLoading;
        newItemClickedLT = interstitialLoading;
        showLoadingStateChanged = _filterInProgress;
        callReloadHistoryTrigger = refreshTrigger;
        callUnlockedSavedAdsTrigger = interstitialLoading;
        reloadMarkerLD = summaryRecord;
        reloadChartDetailTrigger = statsTrigger;
        updateChartDashboardTrigger = chartTrigger;
        insertErrorLD = errorLiveData;
        orderObserver = this::applyOrder;
        orderLiveData.observeForever(orderObserver);
        filterObserver = changed -> {
            if (Boolean.TRUE.equals(changed)) {
                loadRecords();
            }
        };
        filterLiveData.observeForever(filterObserver);
    }

    /**
     * The range of a published order becomes the current one for both tabs.
     */
    public final void applyOrder(OrderRecord newOrder) {
        if (newOrder == null) {
            return;
        }
        currentOrder = newOrder;
        dateRange = newOrder;
        orderType = newOrder.rangeType;
        filterType = newOrder.rangeType;
        currentType = newOrder.rangeType;
        loadRecords();
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new ApplyFilterCoroutine(this, newOrder, null), 2);
    }

    @Override
    protected final void onCleared() {
        orderLiveData.removeObserver(orderObserver);
        filterChanged.removeObserver(filterObserver);
        super.onCleared();
    }


    public final void loadRecords() {
        // The load runs as a coroutine in this view model's scope, and the work itself is in
        // LoadRecordsContinuation.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new LoadRecordsContinuation(this, null), 2);
    }

    /**
     * Returns the underlying records of the selected wrappers, in list order. If nothing is loaded
     * it returns an empty list, never null.
     */
    public final ArrayList getSelectedRecords() {
        ArrayList arrayList = new ArrayList();
        List<HeartRateRecordWrapper> wrappers = records.getValue();
        if (wrappers != null) {
            ArrayList<HeartRateRecordWrapper> arrayList2 = new ArrayList();
            for (HeartRateRecordWrapper heartRateRecordWrapper : wrappers) {
                if (heartRateRecordWrapper.selected) {
                    arrayList2.add(heartRateRecordWrapper);
                }
            }
            for (HeartRateRecordWrapper heartRateRecordWrapper2 : arrayList2) {
                arrayList.add(heartRateRecordWrapper2.record);
            }
        }
        return arrayList;
    }

    /**
     * Returns false when nothing has been loaded yet.
     */
    public final boolean hasSelected() {
        List<HeartRateRecordWrapper> wrappers = records.getValue();
        if (wrappers == null) {
            return false;
        }
        Iterator<HeartRateRecordWrapper> iterator = wrappers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return false;
            }
            if (iterator.next().selected) {
                return true;
            }
        }
    }

    // False for an empty list; otherwise true only when no record is left unselected.
    public final boolean hasUnselected() {
        LiveData<List<HeartRateRecordWrapper>> liveData = records;
        List<HeartRateRecordWrapper> wrappers = liveData.getValue();
        if (wrappers != null && wrappers.isEmpty()) {
            return false;
        }
        // A null list, meaning nothing has been loaded yet, skips the loop and returns true.
        List<HeartRateRecordWrapper> wrappers2 = liveData.getValue();
        if (wrappers2 != null) {
            for (HeartRateRecordWrapper wrapper : wrappers2) {
                if (!wrapper.selected) {
                    return false;
                }
            }
        }
        return true;
    }

    // Skips the update when start and end of the order are unchanged.
    public final void updateOrder(OrderRecord order) {
        AppUtils.checkNotNullParameter(order, "order");
        MutableLiveData<OrderRecord> liveData = orderLiveData;
        OrderRecord current = liveData.getValue();
        // Orders are compared only by start and end. An order that differs only in sortMode is
        // dropped, and sortMode is left unchanged.
        if (current != null && order.startTime == current.startTime) {
            OrderRecord current2 = liveData.getValue();
            if (current2 != null && order.endTime == current2.endTime) {
                return;
            }
        }
        liveData.setValue(order);
        // sortMode follows only an order that was actually applied.
        sortMode = order.sortType;
    }

    /**
     * A filter value of 0 means the filter is off. This returns true when any of the four is set.
     */
    public final boolean hasFilter() {
        FilterPreferences filterPreferences = this.filterPreferences;
        boolean hasTime = filterPreferences.getTimeFilter() != 0;
        boolean hasBody = filterPreferences.getBodyPosition() != 0;
        boolean hasHand = filterPreferences.getHandFilter() != 0;
        boolean hasTag = filterPreferences.getBloodTag() != 0;
        if (hasTime) {
            return true;
        }
        if (hasBody) {
            return true;
        }
        if (hasHand) {
            return true;
        }
        if (hasTag) {
            return true;
        }
        return false;
    }

    // Comparators 10-13 sort ascending and 14-17 descending, one pair per sort key.
    public final List sortRecords(List list) {
        FilterPreferences filterPreferences = this.filterPreferences;
        // "sort_by" is the same key SortViewModel writes, and it defaults to 0. Any value other
        // than 0, 1 or 2, such as 3 or -1, falls to comparators 13 and 17.
        int sortBy = ((SharedPrefStore) filterPreferences.preferences).prefs.getInt("sort_by", 0);
        if (sortBy == 0) {
            boolean ascending = filterPreferences.isSortAscending();
            return CollectionSorts.sortedWith(list, ascending ? new RecordComparator(10) : new RecordComparator(14));
        } else if (sortBy == 1) {
            boolean ascending = filterPreferences.isSortAscending();
            return CollectionSorts.sortedWith(list, ascending ? new RecordComparator(11) : new RecordComparator(15));
        } else if (sortBy != 2) {
            boolean ascending = filterPreferences.isSortAscending();
            return CollectionSorts.sortedWith(list, ascending ? new RecordComparator(13) : new RecordComparator(17));
        } else {
            boolean ascending = filterPreferences.isSortAscending();
            return CollectionSorts.sortedWith(list, ascending ? new RecordComparator(12) : new RecordComparator(16));
        }
    }

    public final void toggleSelection(HeartRateRecordWrapper heartRateRecordWrapper) {
        AppUtils.checkNotNullParameter(heartRateRecordWrapper, "wrapBlood");
        // The flag is flipped on the wrapper inside the current list, so that list is not
        // replaced.
        heartRateRecordWrapper.selected = !heartRateRecordWrapper.selected;
        // The trigger always receives true, whichever way the flag moved, so observers must read
        // the flags again to see the change.
        selectionTrigger.setValue(true);
    }



    // The history screens call the load and the selection helpers under these names.
    public final void reloadRecords() {
        loadRecords();
    }

    public final List toItems(List list) {
        return sortRecords(list);
    }

    public final boolean hasSelection() {
        return hasSelected();
    }

    /**
     * True when every loaded row is selected (and there is at least one).
     */
    public final boolean isAllSelected() {
        List<HeartRateRecordWrapper> wrappers = records.getValue();
        return wrappers != null && !wrappers.isEmpty() && hasUnselected();
    }

    public final void toggleRecordSelection(HeartRateRecordWrapper wrapper) {
        toggleSelection(wrapper);
    }

    /**
     * Leaves select mode: no row stays selected.
     */
    public final void clearSelection() {
        List<HeartRateRecordWrapper> wrappers = records.getValue();
        if (wrappers != null) {
            for (HeartRateRecordWrapper wrapper : wrappers) {
                wrapper.selected = false;
            }
        }
        selectMode.setValue(false);
        selectionTrigger.setValue(true);
    }

    /**
     * A row's check mark in the history list: flips the row's selection (as the select screen does).
     */
    public final void removeRecord(HeartRateRecordWrapper wrapper) {
        toggleSelection(wrapper);
    }

    /**
     * The summary of the chosen mode (0 average, 1 max, 2 min, 3 latest) for the current range.
     */
    public final void genStats() {
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new UpdateBloodPressureStatsCoroutine(this, filter.sortType, null), 2);
    }

    /**
     * The shares of the six categories, by diastolic and by systolic.
     */
    public final void recomputeOtherStats() {
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new RebuildFirstStatsContinuation(this, null), 2);
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new RebuildSecondStatsContinuation(this, null), 2);
        statsTrigger.postValue(true);
    }

    /**
     * Asks the tracker to draw the chart of the current range again (columns = its readings).
     */
    public final void updateChart(int columns) {
        chartTrigger.postValue(true);
    }
}
