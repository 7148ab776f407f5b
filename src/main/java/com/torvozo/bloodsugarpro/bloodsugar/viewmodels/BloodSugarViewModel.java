package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.SettingsViewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import model.BloodSugarType;
import app.bloodsugar.model.AddRecordItem;

import app.bloodsugar.chart.DeleteSelectedReadings;
import app.bloodsugar.chart.LoadListDataCoroutineKt;
import app.bloodsugar.chart.BloodSugarListLoaderKt;
import app.bloodsugar.chart.LoadRecordsAndStatsCoroutineKt;
import app.bloodsugar.chart.LoadSelectedTypeCoroutineKt;

import kotlin.Unit;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import order.OrderRecord;

import app.util2.DateUtils;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.bloodsugar.data.BloodSugarSource;

import app.model.AppModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import utils.ListUtils;

import coroutines.CoroutineLauncher;

/**
 * ViewModel for the blood sugar screens: readings, filter order and selected blood sugar type.
 */
@HiltViewModel
public final class BloodSugarViewModel extends SettingsViewModel {
   public final BloodSugarSource bloodSugarRepository;
   public final SharedPrefs sharePref;
   public final MutableLiveData sugarsLiveData;
   public final MutableLiveData sugars;
   public final MutableLiveData loadingLiveData;
   
   public int heartMode;
   
   public OrderRecord order;
   public AppModel bloodSugarType;
   public final MutableLiveData sugarList;
   public final MutableLiveData dayListLiveData;
   public final MutableLiveData weekListLiveData;
   public final MutableLiveData monthListLiveData;
   public final MutableLiveData yearListLiveData;
   public final MutableLiveData averageLiveData;
   public final MutableLiveData maxLiveData;
   public final MutableLiveData minLiveData;
   public final MutableLiveData chartLiveData;
   public final MutableLiveData rangeLiveData;
   public final MutableLiveData selectedLiveData;
   public final MutableLiveData statusLiveData;
   public final MutableLiveData noteLiveData;
   public final MutableLiveData reminderLiveData;
   public final MutableLiveData toastLiveData;
   public final MutableLiveData itemLiveData;
   public final MutableLiveData itemLiveDataAlias;
   public final MutableLiveData selectedItem;
   public final MutableLiveData detailLiveData;
   // Level colors of the period: border and fill of the average, and of the highest and lowest reading.
   public final MutableLiveData borderColorLiveData = new MutableLiveData();
   public final MutableLiveData fillColorLiveData = new MutableLiveData();
   public final MutableLiveData maxColorLiveData = new MutableLiveData();
   public final MutableLiveData minColorLiveData = new MutableLiveData();
   // Set once the tracker screen's tutorial is finished or skipped.
   public final MutableLiveData tutorialFinished = new MutableLiveData();

   /**
    * Constructor with dependency injection
    */
   @Inject
   public BloodSugarViewModel(SavedStateHandle savedStateHandle, 
                             BloodSugarSource bloodSugarRepository, 
                             SharedPrefs sharePref) {
      super(savedStateHandle);
      
      this.bloodSugarRepository = bloodSugarRepository;
      this.sharePref = sharePref;
      
      this.sugarsLiveData = new MutableLiveData();
      // sugars is the same LiveData object as sugarsLiveData, not a copy.
      this.sugars = this.sugarsLiveData;
      this.loadingLiveData = new MutableLiveData(Boolean.FALSE);
      
      this.heartMode = 2;
      System.currentTimeMillis();
      
      this.order = new OrderRecord();
      // Stays AddRecordItem until LoadSelectedTypeCoroutine or setBloodSugarType replaces it.
      this.bloodSugarType = AddRecordItem.INSTANCE;
      
      this.sugarList = new MutableLiveData();
      this.dayListLiveData = new MutableLiveData();
      this.weekListLiveData = new MutableLiveData();
      this.monthListLiveData = new MutableLiveData();
      this.yearListLiveData = new MutableLiveData();
      this.averageLiveData = new MutableLiveData();
      this.maxLiveData = new MutableLiveData();
      this.minLiveData = new MutableLiveData();
      this.chartLiveData = new MutableLiveData();
      this.rangeLiveData = new MutableLiveData();
      this.selectedLiveData = new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
      this.noteLiveData = new MutableLiveData();
      this.reminderLiveData = new MutableLiveData();
      this.toastLiveData = new MutableLiveData();
      this.itemLiveData = new MutableLiveData();
      this.itemLiveDataAlias = this.itemLiveData;
      this.selectedItem = new MutableLiveData();
      this.detailLiveData = new MutableLiveData();
      
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> LoadSelectedTypeCoroutineKt.loadSelectedType(this, (Continuation) c), 3);
   }

   /**
    * Sets the blood sugar type and refreshes the chart data
    */
   public final void setBloodSugarType(BloodSugarType bloodSugarType) {
      SharedPrefStore prefs = (SharedPrefStore) this.sharePref;
      int typeId = bloodSugarType.id;
      
      // Save the selected type to shared preferences
      prefs.setTypeBloodSugarSelected(typeId);
      this.bloodSugarType = bloodSugarType;
      
      Log.d("hehehehe", "bloodSugarTypeChanged: " + typeId);
      
      this.refreshChart();
   }

   /**
    * Sets the heart mode and, for mode 0, stores the time range in shared preferences
    */
   public final void setHeartMode(int type, long startTime, long endTime) {
      MutableLiveData loading = this.loadingLiveData;
      // postValue works from any thread. If both posts land before the main thread runs, observers
      // may see only FALSE.
      loading.postValue(Boolean.TRUE);
      
      // Other modes leave the saved start and end times untouched, so loadDateRange can still read
      // them later.
      if (type == 0) {
         SharedPrefStore prefs = (SharedPrefStore) this.sharePref;
         prefs.edit().putLong("heart_start_time", startTime).apply();
         prefs.edit().putLong("heart_end_time", endTime).apply();
      }

      this.heartMode = type;
      ListUtils.putInt((SharedPrefStore) this.sharePref, "heart_mode_filer", type);
      
      loading.postValue(Boolean.FALSE);
   }

   /**
    * Runs the readings job on the IO dispatcher
    */
   public final Object loadSugarData(Continuation continuation) {
      // Runs DeleteSelectedReadings. COROUTINE_SUSPENDED is passed back so the caller suspends;
      // otherwise the job finished and Unit is returned.
      Object result = CoroutineLauncher.withContext(continuation, Dispatchers.getIO(), (s, c) -> new DeleteSelectedReadings(this).invoke((Continuation) c));
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the order's time range from the stored heart mode
    */
   public final void loadDateRange(Function0 callback) {
      // Mode 1 gives 0 to 0, mode 2 the current month and mode 3 the current week. Any other mode,
      // including 0, uses the saved times. The mode is read from preferences, not from the
      // heartMode field.
      OrderRecord record = new OrderRecord();
      
      SharedPrefStore prefs = (SharedPrefStore) this.sharePref;
      int heartMode = prefs.getHeartModeFilerLegacy();
      record.rangeType = heartMode;
      
      if (heartMode != 1) {
         if (heartMode != 2) {
            if (heartMode != 3) {
               // Use the saved start and end times
               record.startTime = prefs.getHeartStartTime();
               record.endTime = prefs.getHeartEndTime();
            } else {
               record.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
               record.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
            }
         } else {
            record.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
            record.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
         }
      } else {
         record.startTime = 0L;
         record.endTime = 0L;
      }

      this.setOrder(record);
      
      // Runs once the refresh jobs are launched, not once they finish.
      callback.invoke();
   }

   /**
    * Runs the job for the given readings on the main thread (its loads switch to IO)
    */
   public final void saveBloodSugars(List bloodSugars) {
      // Don't process empty list
      if (bloodSugars.isEmpty()) {
         return;
      }
      
      // Launched on the main thread, which the LiveData writes need. No job starts for an empty list.
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> LoadRecordsAndStatsCoroutineKt.loadRecordsAndStats(bloodSugars, this, (Continuation) c), 3);
   }

   /**
    * Loads the list data (loads on IO, posts on the main thread)
    */
   public final void refreshDayChart() {
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> LoadListDataCoroutineKt.loadListData(this, (Continuation) c), 3);
   }

   /**
    * The rewarded ad stopped loading: the loading dialog closes.
    */
   public final void dismissLoading() {
      org.greenrobot.eventbus.EventBus.getDefault().post(new events.HideLoadingEvent());
   }

   /**
    * The failed load was reported (toast); the reward flags are cleared so it is not reported again.
    */
   public final void clearRewardFlags() {
      this.resetAdStates();
   }

   /**
    * Reloads the readings of the selected type.
    */
   public final void reloadData() {
      this.refreshChart();
   }

   /**
    * Reloads the stored blood sugar types into dayListLiveData.
    */
   public final void loadTypes() {
      this.refreshDayChart();
   }

   /**
    * Loads the blood sugar list (loads on IO, posts on the main thread)
    */
   public final void refreshChart() {
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> BloodSugarListLoaderKt.BloodSugarListLoader(this, (Continuation) c), 3);
   }

   /**
    * Updates order only if start/end times have changed
    */
   public final void updateOrder(OrderRecord order) {
      long startTime = order.startTime;
      OrderRecord current = this.order;
      // Only the times are compared, so an order that differs only in type is ignored.
      if (startTime != current.startTime || order.endTime != current.endTime) {
         this.setOrder(order);
      }
   }

   /**
    * Refreshes both chart and day list data
    */
   public final void refreshAll() {
      // The two jobs run independently, and their completion order is not fixed.
      this.refreshChart();
      this.refreshDayChart();
   }

   /**
    * Selects and posts a blood sugar item at the specified index
    */
   public final void selectItem(int index) {
      List list = (List) this.sugarList.getValue();
      // A missing list, an empty list or an index past the end posts nothing.
      if (list != null && !list.isEmpty() && index < list.size()) {
         this.selectedItem.postValue(list.get(index));
      }

   }

   /**
    * Sets the order and refreshes all data
    */
   public final void setOrder(OrderRecord value) {
      // Always refreshes, even when the order is unchanged. Use updateOrder to skip that case.
      this.order = value;
      this.refreshAll();
   }

   /**
    * The time filter menu's names: setTimeFilter is setHeartMode, loadByOrder is setOrder.
    */
   public final void setTimeFilter(int type, long startTime, long endTime) {
      this.setHeartMode(type, startTime, endTime);
   }

   public final void loadByOrder(OrderRecord value) {
      this.setOrder(value);
   }

}
