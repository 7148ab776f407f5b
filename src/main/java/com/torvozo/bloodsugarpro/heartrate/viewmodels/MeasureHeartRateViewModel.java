/*
 * Holds the state of a heart-rate measurement: the measuring repository it is given, a LiveData
 * for the measure state, and four status values (idle, measuring, result and error), each a
 * LazyValue over its own LiveDataFactory constant.
 */
package com.torvozo.bloodsugarpro.heartrate.viewmodels;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.heartrate.chart.LiveDataFactory;
import app.heartrate.data.HeartRateRepositoryHolder;
import values.LazyValue;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureHeartRateViewModel extends BaseViewModel {
    public final HeartRateRepositoryHolder measureRepository;

    public final MutableLiveData mutableMeasureState;
    public final LazyValue idleStatus;

    public final LazyValue measuringStatus;

    public final LazyValue resultStatus;

    public final LazyValue errorStatus;

    public MeasureHeartRateViewModel(SavedStateHandle savedStateHandle, HeartRateRepositoryHolder measureRepository) {
        super(savedStateHandle);
        // Both arguments are null-checked before the repository is stored.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(measureRepository, "measureRepository");
        this.measureRepository = measureRepository;
        this.mutableMeasureState = new MutableLiveData();
        this.idleStatus = new LazyValue(LiveDataFactory.FACTORY_0);
        this.measuringStatus = new LazyValue(LiveDataFactory.FACTORY_1);
        this.resultStatus = new LazyValue(LiveDataFactory.FACTORY_2);
        this.errorStatus = new LazyValue(LiveDataFactory.FACTORY_3);
    }

}
