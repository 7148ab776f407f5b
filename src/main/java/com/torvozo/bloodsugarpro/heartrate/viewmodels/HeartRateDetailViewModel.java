/*
 * Holds the data of the heart-rate detail screen as LiveData, together with the heart-rate source,
 * reminder manager, reminder defaults and preferences it is given. Construction ends by passing
 * the view-model scope, the IO dispatcher and a LoadLatestReadingCoroutine bound to this instance
 * to m6.b_2.m. Every field that coroutine can reach is assigned before that call.
 */
package com.torvozo.bloodsugarpro.heartrate.viewmodels;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import reminder.ReminderDefaults;
import app.heartrate.chart.LoadLatestReadingCoroutine;
import app.prefs.SharedPrefs;
import heartrate.reminder.ReminderManager;
import app.heartrate.data.HeartRateSource;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class HeartRateDetailViewModel extends AdViewModel {
    /**
     * dataState is a separate LiveData. dataStateLive, selection and trend are the same objects as
     * their mutable counterparts, so a value set on one is seen through the other.
     */
    public final MutableLiveData dataState;
    public final MutableLiveData mutableDataState;
    public final MutableLiveData dataStateLive;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public final MutableLiveData mutableTrend;
    public final MutableLiveData trend;
    /**
     * A plain list created empty in the constructor; it is not LiveData, so changing it notifies
     * no observer.
     */
    public final ArrayList records;
    public final HeartRateSource heartRateRepository;

    public final ReminderManager remindRepository;

    public final MutableLiveData mutableReminder;

    public final ReminderDefaults defaultReminderProvider;

    public final SharedPrefs sharePref;

    public HeartRateDetailViewModel(SavedStateHandle savedStateHandle, HeartRateSource heartRateRepository, ReminderManager remindRepository, ReminderDefaults defaultReminderProvider, SharedPrefs sharePref) {
        super(savedStateHandle);
        // All five arguments are null-checked before any of them is stored.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(heartRateRepository, "heartRateRepository");
        Intrinsics.checkNotNullParameter(remindRepository, "remindRepository");
        Intrinsics.checkNotNullParameter(defaultReminderProvider, "defaultReminderProvider");
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.heartRateRepository = heartRateRepository;
        this.remindRepository = remindRepository;
        this.defaultReminderProvider = defaultReminderProvider;
        this.sharePref = sharePref;
        this.dataState = new MutableLiveData();
        this.mutableDataState = new MutableLiveData();
        this.dataStateLive = this.mutableDataState;
        this.mutableSelection = new MutableLiveData();
        this.selection = this.mutableSelection;
        this.mutableTrend = new MutableLiveData();
        this.trend = this.mutableTrend;
        this.records = new ArrayList();
        this.mutableReminder = new MutableLiveData();

        // Runs last so every field above is set before LoadLatestReadingCoroutine receives this;
        // moved earlier, the coroutine could see null fields.
        m6.b_2.m(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadLatestReadingCoroutine(this, null), 2);
    }

}
