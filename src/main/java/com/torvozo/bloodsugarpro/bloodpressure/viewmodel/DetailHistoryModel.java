package com.torvozo.bloodsugarpro.bloodpressure.viewmodel;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import coroutine.CoroutineLauncher;

import heartrate.reminder.ReminderManager;

import app.health.data.BloodPressureRepository;

import app.bloodpressure.task.AppUtils;
import app.bloodpressure.task.DetailHistoryLoader;

import reminder.ReminderDefaults;

import scope.CursorUtils;
import kotlinx.coroutines.Dispatchers;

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
    /**
     * The screen, its listeners and the loaders reach the same live data under these names:
     * defaults is reminderDefaults; liveReminder, reminder, reminderData and btnVisibility are
     * reminderLiveData (the blood pressure reminder card); historyRecords, historyJson and
     * totalTimeHighPressure are chartLiveData (the readings of the shown record's period, for the
     * range chart); totalTimeNormalPressure is dataLiveData (a record to show); savingState and
     * bloodPressureHistoryLiveData are set false then true around a reminder switch, and the card
     * is bound again; adBloodResultLiveData and bloodPressureQuestion are the reward ad's loading
     * and failure flags.
     */
    public final ReminderDefaults defaults;
    public final MutableLiveData liveReminder;
    public final MutableLiveData reminder;
    public final MutableLiveData reminderData;
    public final MutableLiveData btnVisibility;
    public final MutableLiveData historyRecords;
    public final MutableLiveData historyJson;
    public final MutableLiveData totalTimeHighPressure;
    public final MutableLiveData totalTimeNormalPressure;
    public final MutableLiveData savingState;
    public final MutableLiveData bloodPressureHistoryLiveData;
    public final MutableLiveData adBloodResultLiveData;
    public final MutableLiveData bloodPressureQuestion;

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
        // loadingSource and loadingLiveData are the same instance: the reward ad's shown flag.
        MutableLiveData liveData = adShown;
        loadingSource = liveData;
        loadingLiveData = liveData;
        defaults = defaultReminderProvider;
        liveReminder = reminderLiveData;
        reminder = reminderLiveData;
        reminderData = reminderLiveData;
        btnVisibility = reminderLiveData;
        historyRecords = chartLiveData;
        historyJson = chartLiveData;
        totalTimeHighPressure = chartLiveData;
        totalTimeNormalPressure = dataLiveData;
        MutableLiveData saving = new MutableLiveData();
        savingState = saving;
        bloodPressureHistoryLiveData = saving;
        adBloodResultLiveData = adLoading;
        bloodPressureQuestion = interstitialLoading;
        // The load starts from the constructor, so the repository, reminder fields and live data
        // it may use must all be assigned before this line. Moving it earlier would start the
        // loader before they exist.
        CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.getIO(), new DetailHistoryLoader(this, null), 2);

    }

    /**
     * After the rewarded chart was handled, the ad flags start over.
     */
    public final void refresh() {
        resetAdStates();
    }

    /**
     * The loading flag turned false: the loading dialog (LoadingDialogFragment) is told to close.
     */
    public final void hideLoading() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new events.HideLoadingEvent());
    }

    /**
     * The failure was shown to the user; the flag goes back so it is not reported again.
     */
    public final void onAdLoadFailed() {
        interstitialLoading.setValue(Boolean.FALSE);
    }
}
