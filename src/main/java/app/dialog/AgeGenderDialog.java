/*
 * Lets the user pick an age and a gender, starting from the BMI info kept in shared preferences,
 * and hands the choice to a DialogCallback. createBinding inflates the layout and insists that
 * every required view is present. initData loads the stored BmiInfo and presets the number picker
 * and the two gender buttons. initListeners routes the buttons to ButtonClickHandler and the
 * picker to a CallbackDispatcher. The age and gender fields hold the working choice that
 * ButtonClickHandler reads on save, and sharedPrefs must already be injected when initData runs,
 * which HiltDialogFragment does during onAttach.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import bmi.BmiInfo;

import com.blood.sugar.diabetes.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.DialogBinding;

import app.core.callbacks.CallbackDispatcher;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.bloodpressure.task.AppUtils;

import views.ViewLookup;

public final class AgeGenderDialog extends HiltDialogFragment<DialogBinding> {
   public static final int DEFAULT_MODE;
   public SharedPrefs sharedPrefs;
   public BmiInfo bmiInfo;
   /**
    * Gender code in use: 1 for female and 0 for male, matching how initData selects the buttons
    * and how ButtonClickHandler writes this field.
    */
   public int gender;
   public DialogCallback listener;
   /**
    * Starts at 25, but initData overwrites it with the stored age before the dialog is used.
    */
   public int age = 25;

   static {
      DEFAULT_MODE = 0;
   }

   @Override
   public final ViewBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.dialog_add_age_and_gender_new, null, false);
      // Tracks the id of the view being looked up so a missing one can be reported
      int id = R.id.btn_cancel;
      // Lookups run in a fixed order, and each success moves id on to the next view, so when one
      // comes back null id still names that view; for example, a missing btnMale leaves id at
      // R.id.btnMale for the exception below.
      SizeTextView16 btnCancel = (SizeTextView16)ViewLookup.findChildViewById(view, R.id.btn_cancel);
      if(btnCancel != null) {
         id = R.id.btnFeMale;
         SizeTextView16 btnFemale = (SizeTextView16)ViewLookup.findChildViewById(view, R.id.btnFeMale);
         if(btnFemale != null) {
            id = R.id.btnMale;
            SizeTextView16 btnMale = (SizeTextView16)ViewLookup.findChildViewById(view, R.id.btnMale);
            if(btnMale != null) {
               id = R.id.btn_save;
               SizeTextView16 btnSave = (SizeTextView16)ViewLookup.findChildViewById(view, R.id.btn_save);
               if(btnSave != null) {
                  id = R.id.layout_action;
                  // layout_action, layoutAge and tvLabel only need to exist; they are not stored
                  // in the binding.
                  if((LinearLayout)ViewLookup.findChildViewById(view, R.id.layout_action) != null) {
                     id = R.id.layoutAge;
                     if((LinearLayout)ViewLookup.findChildViewById(view, R.id.layoutAge) != null) {
                        id = R.id.numberAge;
                        NumberPicker numberAge = (NumberPicker)ViewLookup.findChildViewById(view, R.id.numberAge);
                        if(numberAge != null) {
                           id = R.id.tvLabel;
                           if((SizeTextView20)ViewLookup.findChildViewById(view, R.id.tvLabel) != null) {
                              return new DialogBinding((ConstraintLayout)view, btnCancel, btnFemale, btnMale, btnSave, numberAge);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; the resource name of the failing id makes the message
      // point at the exact view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initData(Bundle bundle) {
      // Injected by HiltDialogFragment.injectOnce during onAttach, so a null here means initData
      // ran before the dialog was attached.
      SharedPrefs prefs = this.sharedPrefs;
      if(prefs == null) {
         AppUtils.throwUninitialized("sharePref");
         throw null;
      }
      BmiInfo info = ((SharedPrefStore)prefs).getInfoBmi();
      this.bmiInfo = info;
      this.gender = info.gender;
      NumberPicker picker;
      int value;
      // The stored age always lands in the age field, but the picker gets it only when it is
      // positive; a stored age of 0 shows 25 on the picker.
      if((this.age = info.age) > 0) {
         picker = ((DialogBinding)this.getBinding()).numberAge;
         BmiInfo current = this.bmiInfo;
         if(current == null) {
            AppUtils.throwUninitialized("bmiInfo");
            throw null;
         }

         value = current.age;
      } else {
         picker = ((DialogBinding)this.getBinding()).numberAge;
         value = 25;
      }

      picker.setValue(value);
      BmiInfo selected = this.bmiInfo;
      // Same guard as above: every read of bmiInfo goes through a null check that ends in the
      // uninitialized error.
      if(selected == null) {
         AppUtils.throwUninitialized("bmiInfo");
         throw null;
      }
      // Only 1 selects female and only 0 selects male; any other stored value, say 2, leaves both
      // buttons unselected.
      int selectedGender = selected.gender;
      ((DialogBinding)this.getBinding()).btnFemale.setSelected(selectedGender == 1);
      ((DialogBinding)this.getBinding()).btnMale.setSelected(selectedGender == 0);
   }

   /**
    * Action codes 0 to 3 choose cancel, save, female and male in ButtonClickHandler.onClick, so
    * the numbers here and there must stay in step.
    */
   @Override
   public final void initListeners() {
      ((DialogBinding)this.getBinding()).btnCancel.setOnClickListener(new ButtonClickHandler(this, 0));
      ((DialogBinding)this.getBinding()).btnSave.setOnClickListener(new ButtonClickHandler(this, 1));
      ((DialogBinding)this.getBinding()).numberAge.setOnValueChangedListener(new CallbackDispatcher(22, this));
      ((DialogBinding)this.getBinding()).btnFemale.setOnClickListener(new ButtonClickHandler(this, 2));
      ((DialogBinding)this.getBinding()).btnMale.setOnClickListener(new ButtonClickHandler(this, 3));
   }

   @Override
   public final void onAttach(Context context) {
      AppUtils.checkParameterNotNull(context, "context");
      super.onAttach(context);
      // The host activity is tried first. Otherwise the parent fragment is cast directly, and a
      // missing parent or one that is not a DialogCallback raises an exception that is printed and
      // leaves listener null, so save and dismiss then skip the callback.
      if(context instanceof DialogCallback) {
         this.listener = (DialogCallback)context;
      } else {
         try {
            Fragment fragment = this.requireParentFragment();
            AppUtils.checkNotNullMessage(fragment, "requireParentFragment()");
            this.listener = (DialogCallback)fragment;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      AppUtils.checkParameterNotNull(dialog, "dialog");
      // The listener hears about dismissal before the base class finishes it, whichever path
      // closed the dialog.
      DialogCallback listener = this.listener;
      if(listener != null) {
         listener.onDismissed2();
      }

      super.onDismiss(dialog);
   }
}
