/*
 * Handles clicks on the permission dialog's two text buttons, with action choosing the behaviour.
 * Action 0 dismisses the dialog and shows a long camera-permission toast. Any other value reports
 * a denial to the owner's listener and dismisses without the dismiss callback.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.blood.sugar.diabetes.tracker.R;

import app.bloodpressure.task.AppUtils;

public final class PermissionClickListener implements View.OnClickListener {
    
    /**
     * The owner sets 0 for secondText and 1 for firstText; any value other than 0 takes the
     * default branch.
     */
    public final int action;
    
    public final PermissionDialogFragment owner;

    public PermissionClickListener(PermissionDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PermissionDialogFragment permissionDialogFragment = this.owner;
                int defaultValue = PermissionDialogFragment.DEFAULT_VALUE3;
                AppUtils.checkParameterNotNull(permissionDialogFragment, "this$0");
                permissionDialogFragment.dismissDialog(false, false);
                // The duration 1 is Toast.LENGTH_LONG. notifyOnDismiss is left unchanged, so the
                // owner's onDismiss can still report onDismissed.
                Toast.makeText(permissionDialogFragment.requireContext(), R.string.label_str68_camera_permission_des, 1).show();
                return;
            }
            default: {
                PermissionDialogFragment permissionDialogFragment = this.owner;
                int defaultValue = PermissionDialogFragment.DEFAULT_VALUE3;
                AppUtils.checkParameterNotNull(permissionDialogFragment, "this$0");
                // The listener is told directly, so the dismiss callback is skipped
                permissionDialogFragment.notifyOnDismiss = false;
                PermissionCallback permissionCallback = permissionDialogFragment.listener;
                // onDenied runs only when onAttach found a listener; the dismissal below happens
                // either way.
                if (permissionCallback != null) {
                    permissionCallback.onDenied();
                }
                // Dismissal comes after the flag is cleared, so the check in onDismiss sees false
                // and onDismissed is not called.
                permissionDialogFragment.dismissDialog(false, false);
                return;
            }
        }
    }
}
