/*
 * Holds the state for the range list editor. lowRange, highRange and unitState are aliases of the
 * low, high and unit LiveData objects. unitState starts at 1 when the mmol preference is set and
 * at 0 otherwise. The SavedStateHandle is kept in a field as well as passed to the base class.
 */
package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.bloodsugar.data.BloodSugarSource;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class ListEditRangeViewModel extends BaseViewModel {
   /**
    * Kept so this class can read saved arguments directly, in addition to whatever the base class
    * does with it.
    */
   public final SavedStateHandle savedStateHandle;
   public final BloodSugarSource bloodSugarRepository;
   public final SharedPrefs sharePref;
   public final MutableLiveData lowLiveData;
   public final MutableLiveData lowRange;
   public final MutableLiveData highLiveData;
   public final MutableLiveData highRange;
   public final MutableLiveData unitLiveData;
   public final MutableLiveData unitState;

   @Inject
   public ListEditRangeViewModel(SavedStateHandle savedStateHandle, BloodSugarSource bloodSugarRepository, SharedPrefs sharePref) {
      super(savedStateHandle);
      this.savedStateHandle = savedStateHandle;
      this.bloodSugarRepository = bloodSugarRepository;
      this.sharePref = sharePref;
      this.lowLiveData = new MutableLiveData();
      // Both names refer to one object, so observers see the same posts whichever name the writer
      // used.
      this.lowRange = this.lowLiveData;
      this.highLiveData = new MutableLiveData();
      this.highRange = this.highLiveData;
      this.unitLiveData = new MutableLiveData();
      this.unitState = this.unitLiveData;
      MutableLiveData state = this.unitState;
      boolean isMmol = ((SharedPrefStore) sharePref).isUnitSugarMmol();
      Integer defaultState;
      if (isMmol) {
         defaultState = 1;
      } else {
         defaultState = 0;
      }

      // Read once at construction. A preference change made later is not reflected until the view
      // model is recreated.
      state.setValue(defaultState);
   }
}
