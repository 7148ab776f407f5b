/*
 * Holds state for the BMI history detail screen and does no loading itself: a history LiveData and
 * list, a detail LiveData, and the repository. The ad holder and ad flags inherited from
 * AdViewModel are also exposed under screen names, each field holding the same object as the
 * inherited one.
 */
package com.torvozo.bloodsugarpro.bmi.viewmodels;

import app.viewmodel.AdViewModel;
import app.viewmodel.ViewModelHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

import app.health.data.RecordSource;

import checks.AppUtils;

public final class DetailHistoryBmiModel extends AdViewModel {
    public final RecordSource weightBmiRepository;

    public final MutableLiveData mutableHistory = new MutableLiveData();
    public ArrayList historyItems;

    public final MutableLiveData mutableDetail = new MutableLiveData();
    /**
     * Assigned mutableDetail in the constructor, so the two names share one LiveData.
     */
    public final MutableLiveData detail;

    // The detail screen reads the reward-ad holder and observes the ad states under these names.
    public final ViewModelHolder rewardViewModel = this.adHolder;
    public final MutableLiveData historyState = this.adLoading;
    public final MutableLiveData historyEvent = this.interstitialLoading;
    public final MutableLiveData adState = this.adShown;

    public DetailHistoryBmiModel(SavedStateHandle savedStateHandle, RecordSource weightBmiRepository) {
        super(savedStateHandle);

        this.historyItems = new ArrayList();
        this.detail = mutableDetail;
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(weightBmiRepository, "weightBmiRepository");
        this.weightBmiRepository = weightBmiRepository;
    }
}
