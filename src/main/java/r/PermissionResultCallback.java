package r;

import androidx.activity.result.ActivityResultCallback;

import app.reminder2.AlarmPermissionDialogFragment;

import databinding.DialogAlarmPermissionBinding;

/**
 * Merged callback chosen by kind. Kind 0: the result of AlarmPermissionDialogFragment's
 * notification permission request; the notification switch shows it (the dialog's onResume then
 * reports the grant).
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 0) {
            boolean granted = Boolean.TRUE.equals(result);
            DialogAlarmPermissionBinding binding = (DialogAlarmPermissionBinding) ((AlarmPermissionDialogFragment) this.target).getBinding();
            binding.swPermissionNoti.setChecked(granted);
            binding.swPermissionNoti.setEnabled(!granted);
        }
    }
}
