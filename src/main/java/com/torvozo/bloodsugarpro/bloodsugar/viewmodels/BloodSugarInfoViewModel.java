/*
 * Backs an information screen. unitState is set to 1 when the mmol preference is on and 0
 * otherwise. infoLiveData is filled by LoadInfoData, which is launched in viewModelScope from the
 * constructor. formatValue converts and rounds values using the current unitState.
 */
package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import model.BloodSugarType;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.bloodsugar.data.BloodSugarSource;

import app.bloodsugar.chart.LoadInfoData;

import bloodsugar.range.BloodSugarRanges;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Objects;

import javax.inject.Inject;

@HiltViewModel
public final class BloodSugarInfoViewModel extends BaseViewModel {
   public final BloodSugarSource bloodSugarRepository;
   public final MutableLiveData unitState;
   public final MutableLiveData infoLiveData;
   public BloodSugarType bloodSugarType;

   @Inject
   public BloodSugarInfoViewModel(SavedStateHandle savedStateHandle, BloodSugarSource bloodSugarRepository, SharedPrefs sharePref) {
      super(savedStateHandle);
      this.bloodSugarRepository = bloodSugarRepository;
      this.unitState = new MutableLiveData();
      this.infoLiveData = new MutableLiveData();
      // Takes the first entry of BloodSugarRanges.types, which must therefore be non-empty.
      this.bloodSugarType = (BloodSugarType) BloodSugarRanges.types.get(0);
      MutableLiveData state = this.unitState;
      Integer defaultState;
      if (((SharedPrefStore) sharePref).isUnitSugarMmol()) {
         defaultState = Integer.valueOf(1);
      } else {
         defaultState = Integer.valueOf(0);
      }

      // Set before LoadInfoData launches, so formatValue already has a unit while that job runs.
      state.setValue(defaultState);
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> new LoadInfoData(this).invoke((kotlin.coroutines.Continuation) c), 3);
   }

   public final float formatValue(float value) {
      Object state = this.unitState.getValue();
      // unitState is set in the constructor, so this throws only if something later posts null to
      // it.
      Objects.requireNonNull(state);
      int unit = ((Number) state).intValue();
      return BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(value, unit));
   }
}
