/*
 * Holds two preference-backed repositories for the main screen and exposes one LiveData that
 * starts with no value. The constructor passes each argument to AppUtils.checkParameterNotNull
 * before storing it.
 */
package com.torvozo.bloodsugarpro.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bloodpressure.task.AppUtils;
import heartrate.reminder.SharePrefsHolder;
import app.health.data.BloodPressureRepository;
import app.health.data.PreferencesHolder;
import app.viewmodel.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    public final PreferencesHolder mainRepository;
    public final SharePrefsHolder goggleFitRepository;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;

    public MainViewModel(SavedStateHandle savedStateHandle, PreferencesHolder mainRepository, SharePrefsHolder goggleFitRepository, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(mainRepository, "mainRepository");
        AppUtils.checkParameterNotNull(goggleFitRepository, "goggleFitRepository");
        AppUtils.checkParameterNotNull(bloodPressureRepository, "bloodPressureRepository");
        this.mainRepository = mainRepository;
        this.goggleFitRepository = goggleFitRepository;
        this.mutableResult = new MutableLiveData();
        // result is the same MutableLiveData instance as mutableResult, so a value set through
        // mutableResult is what observers of result receive.
        this.result = this.mutableResult;
    }

}
