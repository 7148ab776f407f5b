package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.Job;

import java.util.ArrayList;

import app.health.data.BloodPressureRepository;

import order.OrderRecord;
import records.BloodPressureRecord;

import app.bloodpressure.task.ApplyDetailFilterCoroutine;
import app.bloodpressure.task.AppUtils;

import scope.CursorUtils;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

public final class DetailAnalysisViewModel extends AdViewModel {
    public final BloodPressureRepository repository;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData errorLiveData;
    public OrderRecord currentOrder;
    public final OrderRecord initialOrder;
    public boolean loaded;
    public ArrayList items;
    /**
     * The analysis screen observes: the filter run flag (recordsData, the same live data as
     * _filterInProgress), the reading of a tapped bar (pieStatsData, recordLiveData), the reward
     * ad's failure, shown and loading flags (rangeChartData, detailData, loadingState).
     * highlighted tells whether a filter other than the opening one is applied.
     */
    public final MutableLiveData<Boolean> _filterInProgress;
    public final MutableLiveData<Boolean> recordsData;
    public final MutableLiveData recordLiveData;
    public final MutableLiveData pieStatsData;
    public final MutableLiveData rangeChartData;
    public final MutableLiveData detailData;
    public final MutableLiveData loadingState;
    public final OrderRecord defaultOrder;
    public boolean highlighted;

    public DetailAnalysisViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");

        repository = bloodPressureRepository;

        items = new ArrayList();
        resultLiveData = new MutableLiveData();
        errorLiveData = new MutableLiveData();
        MutableLiveData<Boolean> filterRun = new MutableLiveData<>(false);
        _filterInProgress = filterRun;
        recordsData = filterRun;
        MutableLiveData shownRecord = new MutableLiveData();
        recordLiveData = shownRecord;
        pieStatsData = shownRecord;
        rangeChartData = interstitialLoading;
        detailData = adShown;
        loadingState = adLoading;

        // The screen must be opened with an OrderRecord under "bundle_order". A missing value
        // fails the null check, and a value of another type fails the cast.
        Object bundleOrder = savedStateHandle.get("bundle_order");
        AppUtils.checkNotNull(bundleOrder);
        initialOrder = (OrderRecord) bundleOrder;
        defaultOrder = initialOrder;
        OrderRecord copyOf = OrderRecord.copyOf(initialOrder);
        // initialOrder keeps the order the screen was opened with, and currentOrder starts from
        // OrderRecord.copyOf of it.
        currentOrder = copyOf;
        // The first load starts during construction, so every field it relies on is assigned
        // before this line.
        loadOrder(copyOf);
    }

    /**
     * Each call launches a separate job in this view model's scope and returns it. Jobs from
     * earlier calls are not cancelled here.
     */
    public final Job loadOrder(OrderRecord orderRecord) {
        AppUtils.checkNotNullParameter(orderRecord, "order");
        return CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new ApplyDetailFilterCoroutine(this, orderRecord, null), 2);
    }

    /**
     * After an unlocked chart was handled, the ad flags start over.
     */
    public final void refresh() {
        resetAdStates();
    }

    // The screen and its handlers apply an order under these names.
    public final Job applyFilter(OrderRecord orderRecord) {
        return loadOrder(orderRecord);
    }

    public final Job applyOrder(OrderRecord orderRecord) {
        return loadOrder(orderRecord);
    }

    // The filter run reads and writes these as Kotlin properties: the applied order, the opening
    // order it is compared with, the readings it keeps (items) and whether it differs (highlighted).
    public final OrderRecord getFilter() {
        return currentOrder;
    }

    public final void setFilter(OrderRecord orderRecord) {
        currentOrder = orderRecord;
    }

    public final OrderRecord getPreviousFilter() {
        return initialOrder;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<BloodPressureRecord> getDetailRecords() {
        return items;
    }

    public final void setDetailRecords(ArrayList<BloodPressureRecord> records) {
        items = records;
    }

    public final boolean getFilterChanged() {
        return highlighted;
    }

    public final void setFilterChanged(boolean changed) {
        highlighted = changed;
    }
}
