/*
 * Keeps one MutableLiveData for each home-screen reading (blood sugar, weight/BMI, heart rate,
 * blood pressure) and one for a summary, next to the four data sources passed in. The constructor
 * stores the sources and creates every holder first. Only then does it hand six task objects to
 * b_2.m, each built with this view model, together with the view-model scope and the IO
 * dispatcher. Each of the three public load methods hands over one such task, so a caller can
 * start that task again later.
 */
package com.torvozo.bloodsugarpro.home;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.bloodsugar.data.BloodSugarSource;
import app.health.data.BloodPressureRepository;
import app.health.data.RecordSource;
import app.heartrate.data.HeartRateSource;
import app.home2.LoadLatestBloodPressure;
import app.home2.LoadLatestBmi;
import app.home2.LoadLatestHeartRate;
import app.home2.SetFlagFalse;
import app.home2.SetFlagTrue;
import app.viewmodel.BaseViewModel;

import m6.b_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class HomeViewModel extends BaseViewModel {
    public final BloodSugarSource bloodSugarRepository;
    public final MutableLiveData bloodSugarLiveData;
    public final RecordSource weightBmiRepository;
    public final MutableLiveData weightBmiLiveData;
    public final HeartRateSource heartRateRepository;
    public final MutableLiveData heartRateLiveData;
    public final BloodPressureRepository bloodPressureRepository;
    public final MutableLiveData bloodPressureLiveData;
    public final MutableLiveData summaryLiveData;

    public HomeViewModel(SavedStateHandle savedStateHandle, BloodSugarSource bloodSugarSource, RecordSource recordSource, HeartRateSource heartRateSource, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(bloodSugarSource, "bloodSugarRepository");
        Intrinsics.checkNotNullParameter(recordSource, "weightBmiRepository");
        Intrinsics.checkNotNullParameter(heartRateSource, "hearRateRepository");
        Intrinsics.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        this.bloodSugarRepository = bloodSugarSource;
        this.weightBmiRepository = recordSource;
        this.heartRateRepository = heartRateSource;
        this.bloodPressureRepository = bloodPressureRepository;
        // The holders are created after the sources are assigned and before any task is built, so
        // every task that receives this view model finds all fields non-null.
        this.bloodSugarLiveData = new MutableLiveData();
        this.weightBmiLiveData = new MutableLiveData();
        this.heartRateLiveData = new MutableLiveData();
        this.bloodPressureLiveData = new MutableLiveData();
        this.summaryLiveData = new MutableLiveData();
        loadBloodSugar();
        loadHeartRate();
        // The hand-offs follow a fixed order: the blood-pressure, flag-false, flag-true,
        // heart-rate and BMI tasks, one after another.
        b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new SetFlagTrue(this, null), 2);
        loadWeightBmi();
        b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadLatestBmi(this, null), 2);
    }

    /**
     * Each call builds a new LoadLatestBloodPressure task, so repeated calls hand over separate
     * task objects, not one shared task.
     */
    public final void loadBloodSugar() {
        b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadLatestBloodPressure(this, null), 2);
    }

    public final void loadWeightBmi() {
        b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadLatestHeartRate(this, null), 2);
    }

    /**
     * Used by the constructor and open to callers; it hands over a SetFlagFalse task built with
     * this view model.
     */
    public final void loadHeartRate() {
        b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new SetFlagFalse(this, null), 2);
    }
}
