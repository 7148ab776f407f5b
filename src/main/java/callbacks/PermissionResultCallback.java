package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.torvozo.bloodsugarpro.stress.StressActivity;

/**
 * Result of StressActivity's camera permission request (kind 2): granted opens measuring, denied
 * goes to the activity's onDenied.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        StressActivity activity = (StressActivity) this.target;
        if (Boolean.TRUE.equals(granted)) {
            activity.addMeasureFragment();
        } else {
            activity.onDenied();
        }
    }
}
