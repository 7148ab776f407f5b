/*
 * Serves every button of AgeGenderDialog with one click listener whose behaviour is fixed by the
 * action code given at construction: 0 dismisses, 1 reports age and gender to the dialog's
 * listener and dismisses, 2 marks female, and any other code marks male. It reads and writes the
 * dialog's public binding and fields directly.
 */
package app.dialog;

import android.view.View;

import app.binding.DialogBinding;

import app.bloodpressure.task.AppUtils;

public final class ButtonClickHandler implements View.OnClickListener {
   public final int action;
   public final AgeGenderDialog dialog;

   public ButtonClickHandler(AgeGenderDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AgeGenderDialog target = this.dialog;
      // Code 3 and every unknown code fall to the default branch and select male.
      switch(this.action) {
      case 0: {
         int mode = AgeGenderDialog.DEFAULT_MODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         target.dismissDialog(false, false);
         return;
      }
      case 1: {
         int mode = AgeGenderDialog.DEFAULT_MODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         DialogCallback listener = target.listener;
         if(listener != null) {
            // Reports the dialog's current fields; dismissal follows even when no listener was
            // found.
            listener.onValueChanged(target.age, target.gender);
         }

         target.dismissDialog(false, false);
         return;
      }
      case 2: {
         int mode = AgeGenderDialog.DEFAULT_MODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         ((DialogBinding)target.getBinding()).btnFemale.setSelected(true);
         ((DialogBinding)target.getBinding()).btnMale.setSelected(false);
         // Keeps the gender field in step with the button state so a later save reports it.
         target.gender = 1;
         return;
      }
      default: {
         int mode = AgeGenderDialog.DEFAULT_MODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         ((DialogBinding)target.getBinding()).btnFemale.setSelected(false);
         ((DialogBinding)target.getBinding()).btnMale.setSelected(true);
         target.gender = 0;
         return;
      }
      }
   }
}
