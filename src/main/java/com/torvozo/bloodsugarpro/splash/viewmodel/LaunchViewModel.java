/*
 * Holds the reminder, blood pressure, record, heart rate and blood sugar sources and the shared
 * preferences for the launch screen. It starts a list-loading coroutine as soon as it is
 * constructed. Each dependency arrives through the constructor and stays in a public final field,
 * so the coroutine and other readers share the same instances.
 */
package com.torvozo.bloodsugarpro.splash.viewmodel;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.SavedStateHandle;

import app.splash.coroutines.LoadListsCoroutine;

import heartrate.reminder.ReminderDependencies;

import app.heartrate.data.HeartRateRepository;

import app.bloodpressure.task.AppUtils;

import app.health.data.BloodPressureRepository;

import app.health.data.RecordSource;

import app.prefs.SharedPrefs;

import app.bloodsugar.data.BloodSugarSource;

import launcher.CoroutineLauncher;

import ktx.CursorUtils;
import kotlinx.coroutines.Dispatchers;

public final class LaunchViewModel extends BaseViewModel {

    public final ReminderDependencies appRepository;

    public final BloodPressureRepository bloodPressureRepository;

    public final RecordSource weightBmiRepository;

    public final SharedPrefs sharePref;

    public final HeartRateRepository syncManager;

    public final BloodSugarSource sugarRepository;

    public LaunchViewModel(SavedStateHandle savedStateHandle, ReminderDependencies appRepository, BloodPressureRepository bloodPressureRepository, RecordSource weightBmiRepository, SharedPrefs sharePref, HeartRateRepository syncManager, BloodSugarSource sugarRepository) {
        super(savedStateHandle);
        // The null checks run right after the super call and before any field is assigned, so a
        // null among the checked arguments fails construction before the loading coroutine below
        // starts.
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(appRepository, "appRepository");
        AppUtils.checkParameterNotNull(bloodPressureRepository, "bloodPressureRepository");
        AppUtils.checkParameterNotNull(weightBmiRepository, "weightBmiRepository");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        AppUtils.checkParameterNotNull(sugarRepository, "sugarRepository");
        this.appRepository = appRepository;
        this.bloodPressureRepository = bloodPressureRepository;
        this.weightBmiRepository = weightBmiRepository;
        this.sharePref = sharePref;
        this.syncManager = syncManager;
        this.sugarRepository = sugarRepository;
        // The loading is launched last, once every field is set, because LoadListsCoroutine
        // receives this view model; it runs on the IO dispatcher within the scope
        // CursorUtils.scopeOf returns for this view model.
        CoroutineLauncher.launchTask(CursorUtils.scopeOf(this), Dispatchers.getIO(), new LoadListsCoroutine(this, null) , 2);
    }
}
