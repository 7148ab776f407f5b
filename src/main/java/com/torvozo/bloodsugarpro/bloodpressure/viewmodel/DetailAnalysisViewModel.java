package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import ao.h0_2;
import kotlinx.coroutines.Job;

import java.util.ArrayList;

import app.health.data.BloodPressureRepository;

import order.OrderRecord;

import app.bloodpressure.task.ApplyDetailFilterCoroutine;
import app.bloodpressure.task.AppUtils;

import scope.CursorUtils;

import coroutine.CoroutineLauncher;

public final class DetailAnalysisViewModel extends AdViewModel {
    public final BloodPressureRepository repository;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData errorLiveData;
    public OrderRecord currentOrder;
    public final OrderRecord initialOrder;
    public boolean loaded;
    public ArrayList items;

    public DetailAnalysisViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");

        repository = bloodPressureRepository;

        items = new ArrayList();
        resultLiveData = new MutableLiveData();
        errorLiveData = new MutableLiveData();

        // The screen must be opened with an OrderRecord under "bundle_order". A missing value
        // fails the null check, and a value of another type fails the cast.
        Object bundleOrder = savedStateHandle.b("bundle_order");
        AppUtils.checkNotNull(bundleOrder);
        initialOrder = (OrderRecord) bundleOrder;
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
        return CoroutineLauncher.launch(CursorUtils.scopeOf(this), h0_2.b, new ApplyDetailFilterCoroutine(this, orderRecord, null), 2);
    }
}
