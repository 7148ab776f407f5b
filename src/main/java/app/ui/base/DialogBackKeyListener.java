/*
 * Back-key handler installed on each dialog that ViewBindingDialogFragment creates. It returns the
 * opposite of the owner's isCancelable for keyCode 4 and false for every other key.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import app.bloodpressure.task.AppUtils;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
   public final ViewBindingDialogFragment owner;

   public DialogBackKeyListener(ViewBindingDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      int stable = ViewBindingDialogFragment.$stable;
      DialogFragment fragment = this.owner;
      // The key action is not checked, so both the press and the release of the back key are
      // consumed.
      AppUtils.checkParameterNotNull(fragment, "this$0");
      // Consume the back key when the dialog is not cancelable
      return keyCode == 4 ? !fragment.isCancelable() : false;
   }
}
