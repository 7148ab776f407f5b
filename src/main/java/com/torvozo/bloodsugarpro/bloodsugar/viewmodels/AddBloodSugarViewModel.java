/*
 * Edits a single blood sugar reading held in bloodSugarLiveData. The setters for value, unit, date
 * and time each mutate that same BloodSugar object and re-post it so observers refresh. The
 * reading is classified against the thresholds of the selected BloodSugarType; each threshold is
 * first passed through BloodSugarRanges.convertToMgDl with the current unitType. The constructor
 * seeds a zero-value reading stamped with the current time, then launches LoadDefaultReading in
 * viewModelScope.
 */
package com.torvozo.bloodsugarpro.bloodsugar.viewmodels;

import app.viewmodel.BaseViewModel;

import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import model.BloodSugar;
import model.BloodSugarType;

import app.model.DefaultHolder;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.reminder.model.Date;
import com.torvozo.bloodsugarpro.reminder.model.Time;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Calendar;
import java.util.Objects;

import javax.inject.Inject;

import app.bloodsugar.data.BloodSugarSource;
import app.bloodsugar.data.BloodSugarAnalyzer;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.bloodsugar.chart.LoadDefaultReading;

import bloodsugar.range.BloodSugarRanges;

import org.greenrobot.eventbus.EventBus;

import coroutines.CoroutineLauncher;

@HiltViewModel
public final class AddBloodSugarViewModel extends BaseViewModel {
   public final BloodSugarSource bloodSugarRepository;
   public final SharedPrefs sharePref;
   /**
    * Set to TRUE when the type or the unit changes, as a signal that the form differs from its
    * starting state.
    */
   public final MutableLiveData changedLiveData;
   public final MutableLiveData bloodSugarLiveData;
   /**
    * Becomes true the first time setUnitType runs with a reading present, and is never cleared
    * here.
    */
   public boolean unitChanged;
   /**
    * Either 0 or 1. A value of 1 stores the mmol preference; 0 multiplies the stored value by 18
    * in setUnitType.
    */
   public int unitType;
   public BloodSugarType bloodSugarType;
   public boolean isNewEntry;

   @Inject
   public AddBloodSugarViewModel(SavedStateHandle savedStateHandle, BloodSugarSource bloodSugarRepository, SharedPrefs sharePref) {
      super(savedStateHandle);
      this.bloodSugarRepository = bloodSugarRepository;
      this.sharePref = sharePref;
      this.changedLiveData = new MutableLiveData();
      this.bloodSugarLiveData = new MutableLiveData();
      // Takes the first entry of BloodSugarRanges.types, so that list must not be empty when this
      // is constructed.
      this.bloodSugarType = (BloodSugarType) BloodSugarRanges.types.get(0);
      this.isNewEntry = true;
      MutableLiveData bloodSugarLiveData = this.bloodSugarLiveData;
      // Seeding a reading here lets getRecordDate and the setters work before LoadDefaultReading
      // completes.
      BloodSugar defaultEntry = new BloodSugar(0L, 0.0F, System.currentTimeMillis(), BloodSugarRanges.defaultType.name);
      bloodSugarLiveData.setValue(defaultEntry);
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, (s, c) -> new LoadDefaultReading(this).invoke((kotlin.coroutines.Continuation) c), 3);
   }

   /**
    * Compares the typed text with the String.valueOf form of the stored float. For example, a
    * stored value of 5.0 gives "5.0", so typing "5" counts as changed. With no reading, the text
    * is compared against "null".
    */
   public final boolean isValueChanged(CharSequence charSequence) {
      String newValue = charSequence.toString();
      BloodSugar current = (BloodSugar) this.bloodSugarLiveData.getValue();
      return !Objects.equals(newValue, String.valueOf(current != null ? Float.valueOf(current.value) : null));
   }

   public final void setBloodSugarType(BloodSugarType bloodSugarType) {
      this.bloodSugarType = bloodSugarType;
      Log.d("log_save_11", "bloodSugarChanged: " + bloodSugarType.name);
      this.changedLiveData.setValue(Boolean.TRUE);
   }

   /**
    * Text that is not a float, such as "" or "abc", is logged and leaves both the value and the
    * LiveData untouched.
    */
   public final void setBloodSugarValue(CharSequence charSequence) {
      MutableLiveData liveData = this.bloodSugarLiveData;
      BloodSugar current = (BloodSugar) liveData.getValue();
      if (current != null) {
         try {
            current.value = Float.parseFloat(charSequence.toString());
            liveData.setValue(current);
            Log.d("log_save_11", "bloodSugarChanged: " + this.bloodSugarType.name);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public final int getLevelStatus(BloodSugar bloodSugar) {
      BloodSugarType type = this.bloodSugarType;
      int unit = this.unitType;
      // The repository must actually be a BloodSugarAnalyzer, or this cast throws
      // ClassCastException.
      return ((BloodSugarAnalyzer) this.bloodSugarRepository).getLevelBackground(bloodSugar, type, unit);
   }

   public final Integer getLevelLabel(BloodSugar bloodSugar) {
      BloodSugarType type = this.bloodSugarType;
      int unit = this.unitType;
      float value = bloodSugar.value;
      BloodSugarRanges ranges = BloodSugarRanges.instance;
      // Each band's upper bound is inclusive. For example, with converted thresholds low 70 and
      // normal 100, a value of 70 is low and 70.5 is normal. Anything above preDiabetes is
      // diabetes.
      int label = value <= BloodSugarRanges.convertToMgDl(type.low, unit) ? R.string.label_str68_low
              : bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.normal, unit) ? R.string.label_str68_normal
              : bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.preDiabetes, unit) ? R.string.label_str68_pre_diabetes
              : R.string.label_str68_diabetes;
      return Integer.valueOf(label);
   }

   public final int getLevelColor(BloodSugar bloodSugar) {
      BloodSugarType type = this.bloodSugarType;
      int unit = this.unitType;
      BloodSugarAnalyzer analyzer = (BloodSugarAnalyzer) this.bloodSugarRepository;
      float value = bloodSugar.value;
      BloodSugarRanges ranges = BloodSugarRanges.instance;
      // Uses the same bands as getLevelLabel and resolves the color with the analyzer's context.
      int color = value <= BloodSugarRanges.convertToMgDl(type.low, unit) ? R.color.primary10
              : bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.normal, unit) ? R.color.primary4
              : bloodSugar.value <= BloodSugarRanges.convertToMgDl(type.preDiabetes, unit) ? R.color.primary18
              : R.color.primary14;
      return ContextCompat.getColor(analyzer.context, color);
   }

   public final Date getRecordDate() {
      Object value = this.bloodSugarLiveData.getValue();
      // Throws if there is no reading. The month comes from Calendar.MONTH and is therefore
      // zero-based.
      Objects.requireNonNull(value);
      BloodSugar current = (BloodSugar) value;
      Calendar instance = Calendar.getInstance();
      instance.setTimeInMillis(current.time);
      int day = instance.get(5);
      int month = instance.get(2);
      int year = instance.get(1);
      return new Date(day, month, year);
   }

   public final float formatValue(float value) {
      int unit = this.unitType;
      // The value is always passed through convertToMgDl with the current unit before it is
      // rounded to one decimal.
      return BloodSugarRanges.roundToOneDecimal(BloodSugarRanges.convertToMgDl(value, unit));
   }

   /**
    * Each call converts the stored value, even if unitType already equals the argument. For
    * example, 5.5 with unit 0 becomes 99.0, and 99.0 with unit 1 becomes 5.5. The preference is
    * saved before the conversion runs.
    */
   public final void setUnitType(int unitType) {
      MutableLiveData liveData = this.bloodSugarLiveData;
      BloodSugar item = (BloodSugar) liveData.getValue();
      if (item != null) {
         this.unitChanged = true;
         this.unitType = unitType;
         boolean isMmol;
         if (unitType == 1) {
            isMmol = true;
         } else {
            isMmol = false;
         }

         ((SharedPrefStore) this.sharePref).setUnitSugarMmol(isMmol);
         BloodSugarRanges ranges = BloodSugarRanges.instance;
         float value = item.value;
         // Convert the stored value between mg/dL and mmol/L.
         float result;
         if (unitType == 0) {
            result = value * 18.0F;
         } else {
            result = value / 18.0F;
         }

         Log.d("log_swich_value", "result: " + result + ", type: " + unitType);
         item.value = result;
         liveData.setValue(item);
         this.changedLiveData.setValue(Boolean.TRUE);
         // Posted only after both LiveData values are updated, so subscribers read the converted
         // value.
         EventBus.getDefault().post(DefaultHolder.INSTANCE);
      }

   }

   /**
    * Replaces year, month and day but keeps the time of day. The month is passed straight to
    * Calendar.MONTH and so must be zero-based.
    */
   public final void setRecordDate(Date date) {
      MutableLiveData liveData = this.bloodSugarLiveData;
      BloodSugar item = (BloodSugar) liveData.getValue();
      if (item != null) {
         Calendar instance = Calendar.getInstance();
         instance.setTimeInMillis(item.time);
         instance.set(1, date.getYear());
         instance.set(2, date.getMonth());
         instance.set(5, date.getDay());
         item.time = instance.getTimeInMillis();
         liveData.setValue(item);
      }

   }

   /**
    * Sets HOUR_OF_DAY and MINUTE only. The date, seconds and milliseconds keep their previous
    * values.
    */
   public final void setRecordTime(Time time) {
      MutableLiveData liveData = this.bloodSugarLiveData;
      BloodSugar item = (BloodSugar) liveData.getValue();
      if (item != null) {
         Calendar instance = Calendar.getInstance();
         instance.setTimeInMillis(item.time);
         instance.set(11, time.getHour());
         instance.set(12, time.getMinute());
         item.time = instance.getTimeInMillis();
         liveData.setValue(item);
      }

   }
}
