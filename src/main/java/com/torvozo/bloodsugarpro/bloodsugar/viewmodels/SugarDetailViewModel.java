/*
 * Loads and presents one stored reading, identified by "blood_sugar_id" in the saved state. Its
 * LiveData fields carry the detail, reminder, delete and edit results, messages, and display parts
 * such as value, date, time, type, note, status and color. The constructor launches
 * SaveSugarReadingJob through loadSugarDetail, then launches DelayedResultLoader on the IO
 * dispatcher. The remaining methods close the loading dialog or clear the interstitial flag
 * inherited from AdViewModel.
 */
package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.AdViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import app.bloodsugar.chart.DelayedResultLoader;
import app.bloodsugar.chart.SaveSugarReadingJob;

import coroutines.CoroutineLauncher;

import heartrate.reminder.ReminderManager;

import app.bloodsugar.data.BloodSugarSource;

import app.prefs.SharedPrefs;

import reminder.ReminderDefaults;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Objects;

import javax.inject.Inject;

@HiltViewModel
public final class SugarDetailViewModel extends AdViewModel {
   public final BloodSugarSource sugarRepository;
   public final ReminderManager remindRepository;
   public final ReminderDefaults defaultReminderProvider;
   public final SharedPrefs sharePref;
   public final MutableLiveData detailLiveData;
   public final MutableLiveData detailRef;
   public final MutableLiveData reminderLiveData;
   public final MutableLiveData deleteLiveData;
   public final MutableLiveData editLiveData;
   public final MutableLiveData editRef;
   public final MutableLiveData messageLiveData;
   public final long bloodSugarId;
   public final MutableLiveData valueLiveData;
   public final MutableLiveData dateLiveData;
   public final MutableLiveData timeLiveData;
   public final MutableLiveData typeLiveData;
   public final MutableLiveData noteLiveData;
   public final MutableLiveData statusLiveData;
   public final MutableLiveData colorLiveData;

   @Inject
   public SugarDetailViewModel(SavedStateHandle savedStateHandle, BloodSugarSource sugarRepository, ReminderManager remindRepository, ReminderDefaults defaultReminderProvider, SharedPrefs sharePref) {
      super(savedStateHandle);
      this.sugarRepository = sugarRepository;
      this.remindRepository = remindRepository;
      this.defaultReminderProvider = defaultReminderProvider;
      this.sharePref = sharePref;
      this.detailLiveData = new MutableLiveData();
      this.detailRef = this.detailLiveData;
      this.reminderLiveData = new MutableLiveData();
      this.deleteLiveData = new MutableLiveData();
      this.editLiveData = new MutableLiveData();
      this.editRef = this.editLiveData;
      this.messageLiveData = new MutableLiveData();
      // The id must be passed as an argument when the screen is created. If it is absent,
      // requireNonNull throws and construction fails.
      Object id = savedStateHandle.get("blood_sugar_id");
      Objects.requireNonNull(id);
      this.bloodSugarId = ((Number) id).longValue();
      this.valueLiveData = new MutableLiveData();
      this.dateLiveData = new MutableLiveData();
      this.timeLiveData = new MutableLiveData();
      this.typeLiveData = new MutableLiveData();
      this.noteLiveData = new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
      this.colorLiveData = new MutableLiveData();
      // Called only after every LiveData field is assigned, because viewModelScope can start the
      // job at once on the main thread.
      this.loadSugarDetail();
      // Runs on Dispatchers.IO. Any LiveData writes it makes must use postValue rather than
      // setValue.
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), (s, c) -> new DelayedResultLoader(this).run((kotlin.coroutines.Continuation) c), 2);
   }

   /**
    * The rewarded ad stopped loading: the loading dialog closes.
    */
   public final void onLoadingStopped() {
      org.greenrobot.eventbus.EventBus.getDefault().post(new events.HideLoadingEvent());
   }

   /**
    * The failed load was reported (toast); the flag is cleared so it is not reported again.
    */
   public final void markLoadFailed() {
      // setValue must run on the main thread.
      this.interstitialLoading.setValue(Boolean.FALSE);
   }

   /**
    * Launches a new job on each call, so calling it again reloads the reading while earlier jobs
    * may still be running.
    */
   public final void loadSugarDetail() {
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> new SaveSugarReadingJob(this).run((kotlin.coroutines.Continuation) c), 3);
   }
}
