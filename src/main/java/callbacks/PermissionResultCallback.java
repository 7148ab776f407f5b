package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.ads.refresh.StressHomeFragment;
import app.reminder2.ReminderActionLambda;

import com.torvozo.bloodsugarpro.stress.StressActivity;

/**
 * Result of a camera permission request. Kind 2, StressActivity: granted opens measuring, denied
 * goes to the activity's onDenied. Kind 4, the stress tab (StressHomeFragment): granted opens the
 * stress measuring screen, as a tap does when the permission is already there.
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
        if (this.kind == 4) {
            StressHomeFragment fragment = (StressHomeFragment) this.target;
            if (Boolean.TRUE.equals(granted)) {
                fragment.postAction(new ReminderActionLambda(5, fragment.requireActivity()));
            }
            return;
        }
        StressActivity activity = (StressActivity) this.target;
        if (Boolean.TRUE.equals(granted)) {
            activity.addMeasureFragment();
        } else {
            activity.onDenied();
        }
    }
}
