package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import ao.h0_2;

import coroutine.CoroutineLauncher;

import heartrate.reminder.ReminderManager;

import repository.BloodPressureRepository;

import app.bloodpressure.task.AppUtils;
import app.bloodpressure.task.DetailHistoryLoader;

import reminder.ReminderDefaults;

import scope.CursorUtils;

/**
 * Loads the data, chart and reminder state for the detail history screen, starting when the view
 * model is created.
 */
public final class DetailHistoryModel extends AdViewModel {
    public final BloodPressureRepository repository;
    public final ReminderManager reminderManager;
    public final ReminderDefaults reminderDefaults;
    public final MutableLiveData dataLiveData;
    public final MutableLiveData chartLiveData;
    public final MutableLiveData reminderLiveData;
    public final MutableLiveData loadingSource;
    public final MutableLiveData loadingLiveData;

    public DetailHistoryModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository, ReminderManager remindRepository, ReminderDefaults defaultReminderProvider) {
        super(savedStateHandle);
        AppUtils.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        AppUtils.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        AppUtils.checkNotNullParameter(remindRepository, "remindRepository");
        AppUtils.checkNotNullParameter(defaultReminderProvider, "defaultReminderProvider");

        repository = bloodPressureRepository;
        reminderManager = remindRepository;
        reminderDefaults = defaultReminderProvider;
        dataLiveData = new MutableLiveData();
        chartLiveData = new MutableLiveData();
        reminderLiveData = new MutableLiveData();
        // loadingSource and loadingLiveData are the same instance.
        MutableLiveData liveData = new MutableLiveData();
        loadingSource = liveData;
        loadingLiveData = liveData;
        // The load starts from the constructor, so the repository, reminder fields and live data
        // it may use must all be assigned before this line. Moving it earlier would start the
        // loader before they exist.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), h0_2.b, new DetailHistoryLoader(this, null), 2);

    }
}
