/*
 * Shows a number picker for a heart rate value and colors it by the zone that value falls in for
 * the user's age and gender. On binding it seeds the picker from the arg_bpm_last argument, or 60
 * by default, and computes the zone. Every zone lookup reloads BMI info from shared preferences
 * before it asks the repository. A parent fragment that implements OnRangeSelectedListener is
 * picked up in onAttach and is told the zone and bpm whenever refreshRange finds one. Zones are
 * recomputed when an ExerciseSavedEvent arrives on the event bus.
 */
package heartrate.ui2;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;
import app.binding.PickerDialogBinding;
import app.binding.ViewBindings;
import app.bloodpressure.task.AppUtils;
import app.core.callbacks.CallbackDispatcher;
import app.event.ExerciseSavedEvent;
import app.heartrate2.HeartRateRepository;
import bmi.BmiInfo;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import app.stress.model.HeartRecord;
import app.util.ColorResolver;

import com.blood.sugar.diabetes.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HeartRateInputFragment extends HiltBaseFragment<PickerDialogBinding> {
   public static final int DEFAULT_POSITION = 0;
   public SharedPrefs sharePref;
   public BmiInfo bmiInfo;
   public OnRangeSelectedListener listener;
   /**
    * Reported to the base class through usesEventBus; onUpdateAgeAndGender relies on the bus being
    * enabled.
    */
   public final boolean eventBusEnabled = true;
   /**
    * The bpm that refreshRange looks up. In this file only inflateBinding assigns it, so moving
    * the picker does not change it here.
    */
   public int lastBpm = 60;

   @Override
   public final boolean usesEventBus() {
      return this.eventBusEnabled;
   }

   @Override
   public final void inflateBinding() {
      BaseBundle arguments = this.getArguments();
      // A missing bundle and a missing key both fall back to 60, so the picker always starts on a
      // value.
      this.lastBpm = arguments != null ? arguments.getInt("arg_bpm_last", 60) : 60;
      ((PickerDialogBinding)this.getBinding()).numberPicker.setValue(this.lastBpm);
      this.refreshRange();
   }

   /**
    * Value changes go to a CallbackDispatcher built with code 24 and this fragment; the handling
    * lives in that class.
    */
   @Override
   public final void onDataReady() {
      ((PickerDialogBinding)this.getBinding()).numberPicker.setOnValueChangedListener(new CallbackDispatcher(24, this));
   }

   /**
    * Fails fast with the uninitialized error if no lookup has loaded bmiInfo yet; the throw null
    * is not reached.
    */
   public final BmiInfo getBmiInfo() {
      BmiInfo info = this.bmiInfo;
      if (info == null) {
         AppUtils.throwUninitialized("bmiInfo");
         throw null;
      }
      return info;
   }

   /**
    * Uses the picker's current value rather than lastBpm. It returns the repository's zone, which
    * can be null when no zone matches.
    */
   public final HeartRecord readSavedRange() {
      int value = ((PickerDialogBinding)this.getBinding()).numberPicker.getValue();
      SharedPrefs prefs = this.sharePref;
      if (prefs == null) {
         AppUtils.throwUninitialized("sharePref");
         throw null;
      }
      // Reloads BMI info on every call, so age or gender saved elsewhere since the last call is
      // used.
      this.bmiInfo = ((SharedPrefStore)prefs).getInfoBmi();
      return HeartRateRepository.findAgeZone(this.getBmiInfo().age, this.getBmiInfo().gender, value);
   }

   /**
    * Only a found zone recolors the picker's selected text and notifies the listener; a null zone
    * leaves both unchanged. The method needs sharePref injected and the fragment attached for
    * requireContext.
    */
   public final void refreshRange() {
      SharedPrefs prefs = this.sharePref;
      if (prefs == null) {
         AppUtils.throwUninitialized("sharePref");
         throw null;
      }
      this.bmiInfo = ((SharedPrefStore)prefs).getInfoBmi();
      HeartRecord range = HeartRateRepository.findAgeZone(this.getBmiInfo().age, this.getBmiInfo().gender, this.lastBpm);
      // invalidate after the color change makes the picker redraw with the new selected color.
      if (range != null) {
         ((PickerDialogBinding)this.getBinding()).numberPicker.setSelectedTextColor(ColorResolver.resolveColor(this.requireContext(), range.heartState.colorRes));
         ((PickerDialogBinding)this.getBinding()).numberPicker.invalidate();
         OnRangeSelectedListener rangeListener = this.listener;
         if (rangeListener != null) {
            rangeListener.onRangeSelected(range, this.lastBpm);
         }
      }
   }

   @Override
   public final void onAttach(Context context) {
      AppUtils.checkParameterNotNull(context, "context");
      super.onAttach(context);

      // requireParentFragment throws when the fragment is hosted directly by an activity. That
      // exception is caught and printed, and listener stays null, so refreshRange skips the
      // callback.
      try {
         Fragment parent = this.requireParentFragment();
         AppUtils.checkNotNullMessage(parent, "requireParentFragment()");
         if (parent instanceof OnRangeSelectedListener) {
            this.listener = (OnRangeSelectedListener) parent;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Runs on the main thread because refreshRange touches views. The event only triggers a
    * refresh; none of its fields are read.
    */
   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public final void onUpdateAgeAndGender(ExerciseSavedEvent event) {
      AppUtils.checkParameterNotNull(event, "event");
      this.refreshRange();
   }

   /**
    * Inflates the layout and checks the required views in the order layoutTitle, numberHearRate,
    * tvTitle. missingViewId always holds the view being checked, so the exception names the first
    * absent one; if numberHearRate is missing, its ID is in the message.
    */
   @Override
   public final PickerDialogBinding provideBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.fragment_input_heart_rate_exercise_new, null, false);
      int missingViewId = R.id.layoutTitle;
      if ((LinearLayout) ViewBindings.findChild(root, R.id.layoutTitle) != null) {
         missingViewId = R.id.numberHearRate;
         NumberPicker picker = (NumberPicker) ViewBindings.findChild(root, R.id.numberHearRate);
         if (picker != null) {
            missingViewId = R.id.tvTitle;
            if ((SizeTextView16) ViewBindings.findChild(root, R.id.tvTitle) != null) {
               return new PickerDialogBinding((LinearLayout)root, picker);
            }
         }
      }

      String missingId = root.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
