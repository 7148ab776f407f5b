/*
 * Handles the buttons of AddRecordHeartRateDialog by action code. Code 0 starts a flow on the home
 * screen, first asking for camera permission when it has not been granted; code 1 starts a heart
 * rate launcher; any other code only closes the dialog. Both action paths go through the dialog's
 * listener, cast to HomeFragment, and every path dismisses the dialog afterwards.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import compat.ReceiverCompat;

import coroutines.LifecycleCoroutineScopes;

import app.heartrate.HeartRateLauncher;

import app.home2.HomeFragment;
import app.home2.PermissionFragmentCoroutine;
import app.home2.ShowDialogCoroutine;

import app.bloodpressure.task.AppUtils;

public final class DialogClickHandler implements View.OnClickListener {
   public final int action;
   public final AddRecordHeartRateDialog dialog;

   public DialogClickHandler(AddRecordHeartRateDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AddRecordHeartRateDialog target = this.dialog;
      switch(this.action) {
      case 0: {
         int requestCode = AddRecordHeartRateDialog.DEFAULT_REQUEST_CODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         AddRecordHeartRateListener listener = target.listener;
         if(listener != null) {
            // The cast assumes the listener is a HomeFragment; any other implementation fails here
            // with a ClassCastException.
            HomeFragment home = (HomeFragment)listener;
            // Asks for the camera permission first when it has not been granted yet
            if(ReceiverCompat.checkSelfPermission(home.requireActivity(), "android.permission.CAMERA") != 0) {
               // The work runs on the home fragment's lifecycle scope rather than the dialog's and
               // waits until that fragment is started, so dismissing the dialog right after does
               // not tie the work to the dialog.
               LifecycleCoroutineScopes.getLifecycleScope(home).launchWhenStarted(new PermissionFragmentCoroutine(home, null));
            } else {
               LifecycleCoroutineScopes.getLifecycleScope(home).launchWhenStarted(new ShowDialogCoroutine(home, null));
            }
         }

         target.dismissDialog(false, false);
         return;
      }
      case 1: {
         int requestCode = AddRecordHeartRateDialog.DEFAULT_REQUEST_CODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         AddRecordHeartRateListener listener = target.listener;
         if(listener != null) {
            HomeFragment home = (HomeFragment)listener;
            FragmentActivity activity = home.requireActivity();
            AppUtils.checkNotNullMessage(activity, "requireActivity()");
            // The launcher needs the host activity, so it is fetched and null-checked first.
            home.launchHeartRate(new HeartRateLauncher(activity, false, 2));
         }

         target.dismissDialog(false, false);
         return;
      }
      default: {
         int requestCode = AddRecordHeartRateDialog.DEFAULT_REQUEST_CODE;
         AppUtils.checkParameterNotNull(target, "this$0");
         target.dismissDialog(false, false);
         return;
      }
      }
   }
}
