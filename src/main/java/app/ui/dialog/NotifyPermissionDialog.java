/*
 * A dialog fragment for the notification permission prompt. createBinding inflates the layout and
 * requires its allow, cancel and close views. initListeners gives each view a
 * NotifyPermissionClickListener with index 0, 1 or 2. On every dismissal, onDismiss stores the
 * current time under key_last_time_permission_noti in the shared preferences. sharedPrefs must
 * therefore be set before the dialog is dismissed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import app.binding.NotifyPermissionBinding;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class NotifyPermissionDialog extends HiltInjectedFragment<NotifyPermissionBinding> {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Must be non-null by the time of dismissal, or onDismiss throws.
    */
   public SharedPrefs sharedPrefs;

   @Override
   public final NotifyPermissionBinding createBinding() {
      View view = getLayoutInflater().inflate(R.layout.dialog_notify_permission, null, false);
      // id always holds the view being looked up, so the error names the first missing one; if
      // allow exists but cancel does not, the message names btn_cancel.
      int id = R.id.btn_allow;
      SizeTextView16 btnAllow = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btn_allow);
      if (btnAllow != null) {
         id = R.id.btn_cancel;
         SizeTextView16 btnCancel = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btn_cancel);
         if (btnCancel != null) {
            id = R.id.btn_close;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (btnClose != null) {
               // Reached only when all three views exist; the root view is cast to FrameLayout.
               return new NotifyPermissionBinding((FrameLayout) view, btnAllow, btnCancel, btnClose);
            }
         }
      }
      // Reports the resource name of the first missing view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initListeners() {
      ((NotifyPermissionBinding) getBinding()).btnAllow.setOnClickListener(new NotifyPermissionClickListener(this, 0));
      ((NotifyPermissionBinding) getBinding()).btnCancel.setOnClickListener(new NotifyPermissionClickListener(this, 1));
      ((NotifyPermissionBinding) getBinding()).btnClose.setOnClickListener(new NotifyPermissionClickListener(this, 2));
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // The superclass dismissal runs before the timestamp is saved.
      super.onDismiss(dialog);
      SharedPrefs sharePref = this.sharedPrefs;
      if (sharePref != null) {
         ((SharedPrefStore) sharePref)
            .editor().putLong("key_last_time_permission_noti", System.currentTimeMillis()).apply();
      } else {
         // A null sharedPrefs throws, so no timestamp is saved.
         Intrinsics.throwUninitializedPropertyAccessException("sharePref");
         throw null;
      }
   }
}
