package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.SettingsViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import ao.h0_2;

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
import app.bloodpressure.task.AppUtils;

import records.HeartRateRecordWrapper;
import order.OrderRecord;

import scope.CursorUtils;

import coroutine.CoroutineLauncher;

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

    }


    public final void loadRecords() {
        // The load runs as a coroutine in this view model's scope, and the work itself is in
        // LoadRecordsContinuation.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), h0_2.b, new LoadRecordsContinuation(this, null), 2);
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
        if (current != null && order.start == current.start) {
            OrderRecord current2 = liveData.getValue();
            if (current2 != null && order.end == current2.end) {
                return;
            }
        }
        liveData.j(order);
        // sortMode follows only an order that was actually applied.
        sortMode = order.sortMode;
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


}
