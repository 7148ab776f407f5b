/*
 * Backs the BMI analysis screen for one period. The constructor takes the period from the saved
 * state under "bundle_order" and keeps a copy of it. Each later period choice goes through
 * loadAnalysis, which cancels the running load and starts a DetailsAnalysisBmiLoad on the
 * background dispatcher. That loader receives this view model, so the LiveData and lists here are
 * the shared state it fills and the screen reads. loadJob holds only the latest load.
 */
package com.torvozo.bloodsugarpro.bmi.viewmodels;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.prefs.SharedPrefs;

import java.util.ArrayList;

import launcher.CoroutineLauncher;

import jobs.MathUtils;

import app.health.data.RecordSource;

import checks.AppUtils;

import bmitask.DetailsAnalysisBmiLoad;

import bmimodel.BmiOrder;

import scope.CursorUtils;

public final class DetailAnalysisBmiViewModel extends AdViewModel {
    public final RecordSource weightBmiRepository;
    public final SharedPrefs sharePref;

    public final MutableLiveData mutableSummary = new MutableLiveData();
    /**
     * summary and mutableSummary are one object, as are trend and mutableTrend, so posting to
     * either name reaches the same observers.
     */
    public final MutableLiveData summary = mutableSummary;

    public final MutableLiveData mutableTrend = new MutableLiveData();
    public final MutableLiveData trend = mutableTrend;

    /**
     * The most recent analysis job, kept so the next loadAnalysis can cancel it before starting
     * another.
     */
    public Job loadJob;
    public BmiOrder order;

    public ArrayList pendingItems;
    public ArrayList bmiValues;
    public final ArrayList heightValues;
    public final ArrayList weightValues;
    public final ArrayList ageValues;
    public final ArrayList dailyPoints;
    public final ArrayList weeklyPoints;
    public final ArrayList monthlyPoints;
    public final ArrayList yearlyPoints;

    public final MutableLiveData mutableChart;
    public final MutableLiveData chart;

    // The analysis screen observes, in its callback order 12 to 18: the period's records (audio),
    // the BMI chart (summary), the weight chart (trend), the selected record (mutableChart), the
    // ad-failed, ad-shown and loading flags (user, timestamp, mode). The weights of the period in
    // the chosen unit and their category colours are listWeightPercent and listWeightPercentColor.
    public final MutableLiveData audio = new MutableLiveData();
    public final MutableLiveData user = this.interstitialLoading;
    public final MutableLiveData timestamp = this.adShown;
    public final MutableLiveData mode = this.adLoading;
    public final ArrayList listWeightPercent = new ArrayList();
    public final ArrayList listWeightPercentColor = new ArrayList();

    public DetailAnalysisBmiViewModel(
            SavedStateHandle savedStateHandle,
            RecordSource weightBmiRepository,
            SharedPrefs sharePref
    ) {
        super(savedStateHandle);

        this.pendingItems = new ArrayList();
        this.mutableChart = new MutableLiveData();
        // chart gets its own LiveData here, separate from mutableChart, unlike the summary and
        // trend pairs.
        this.chart = new MutableLiveData();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        this.bmiValues = new ArrayList();
        this.heightValues = new ArrayList();
        this.weightValues = new ArrayList();
        this.ageValues = new ArrayList();
        this.dailyPoints = new ArrayList();
        this.weeklyPoints = new ArrayList();
        this.monthlyPoints = new ArrayList();
        this.yearlyPoints = new ArrayList();
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(weightBmiRepository, "weightBmiRepository");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        this.weightBmiRepository = weightBmiRepository;
        this.sharePref = sharePref;
        // The screen must have put a BmiOrder under "bundle_order"; any other type fails the cast,
        // and the field keeps BmiOrder.copyOf's result rather than the saved instance.
        Object savedOrder = savedStateHandle.get("bundle_order");
        AppUtils.checkNotNull(savedOrder);
        this.order = BmiOrder.copyOf((BmiOrder)savedOrder);
    }

    /** The period chosen on the screen (filter popup or date picker): the analysis reloads for it. */
    public final void loadRecords(BmiOrder order) {
        loadAnalysis(order);
    }

    /**
     * Same as loadRecords: both only forward to loadAnalysis.
     */
    public final void updateOrder(BmiOrder order) {
        loadAnalysis(order);
    }

    /**
     * The new period goes only to the loader; the order field is not updated here. The previous
     * job is asked to stop before the new one starts, so a load for an earlier period is not left
     * running beside it.
     */
    public final void loadAnalysis(BmiOrder order) {
        AppUtils.checkParameterNotNull(order, "order");
        Job job = this.loadJob;
        if (job != null) {
            MathUtils.cancel(job);
        }

        this.loadJob = CoroutineLauncher.launch(CursorUtils.scopeOf(this), Dispatchers.BACKGROUND, new DetailsAnalysisBmiLoad(this, order, null), 2);
    }
}
