/*
 * Holds the state for editing one low/high range. Each range LiveData is exposed under two field
 * names that point to the same object. saveLiveData and the flags are left for callers to drive.
 * formatValue rounds a value to one decimal, converting it through BloodSugarRanges first only
 * when rangeUnit is not 0.
 */
package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bloodsugar.data.BloodSugarSource;

import bloodsugar.range.BloodSugarRanges;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class EditRangeViewModel extends BaseViewModel {
   public boolean rangeEnabled;
   public final BloodSugarSource bloodSugarRepository;
   public final MutableLiveData lowLiveData;
   public final MutableLiveData lowRange;
   public final MutableLiveData highLiveData;
   public final MutableLiveData highRange;
   public final MutableLiveData saveLiveData;
   /**
    * Plain flags that start false and are never set here; only the callers change them.
    */
   public boolean rangeSaved;
   public int rangeUnit;
   public boolean rangeChanged;

   @Inject
   public EditRangeViewModel(SavedStateHandle savedStateHandle, BloodSugarSource bloodSugarRepository) {
      super(savedStateHandle);
      this.bloodSugarRepository = bloodSugarRepository;
      this.lowLiveData = new MutableLiveData();
      // An alias, not a copy, so a post through either name reaches observers of both.
      this.lowRange = this.lowLiveData;
      this.highLiveData = new MutableLiveData();
      this.highRange = this.highLiveData;
      this.saveLiveData = new MutableLiveData();
   }

   public final float formatValue(float value) {
      BloodSugarRanges ranges = BloodSugarRanges.instance;
      int unit = this.rangeUnit;
      // Unlike the other view models, unit 0 skips convertToMgDl entirely. For example, 99.04 with
      // unit 0 simply rounds to 99.0.
      if (unit != 0) {
         value = BloodSugarRanges.convertToMgDl(value, unit);
      }

      return BloodSugarRanges.roundToOneDecimal(value);
   }
}
