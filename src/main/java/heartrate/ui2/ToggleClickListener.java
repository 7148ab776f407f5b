/*
 * Click listener for the floating action menu on the main heart-rate screen. The action index
 * picks the behaviour. Index 0 toggles the menu. Indexes 1 and 2 run a HeartRateLauncher or
 * request camera permission, then toggle the menu. Index 3 opens the latest record through an
 * ActionLambda. Any other index runs the launcher without toggling. The menu state lives in the
 * fragment's fabExpanded flag, which each toggling branch flips before animating.
 */
package heartrate.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import records.HeartRateRecordWrapper;
import app.navigation.ActionLambda;
import app.heartrate.HeartRateLauncher;
import app.util.Checks;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final HeartRateFragment fragment;

    public ToggleClickListener(HeartRateFragment heartRateFragment, int index) {
        this.action = index;
        this.fragment = heartRateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HeartRateFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int state = HeartRateFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                // The flag is flipped and the new value is passed on. For example, false becomes
                // true and the menu animates open.
                fragment.animateFabMenu(fragment.fabExpanded ^= true);
                return;
            }
            case 1: {
                int state = HeartRateFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Checks.checkNotNullMessage(activity, "requireActivity()");
                // withBaseActivity receives a HeartRateLauncher built from the host activity with
                // false and 1.
                fragment.withBaseActivity(new HeartRateLauncher(activity, false, 1));
                // The flag is flipped after the launch whatever its current value, so an open menu
                // closes.
                fragment.animateFabMenu(fragment.fabExpanded ^= true);
                return;
            }
            case 2: {
                int state = HeartRateFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                // The menu toggles right after the permission request is made. It does not wait
                // for the user's answer.
                fragment.requestCameraPermission();
                fragment.animateFabMenu(fragment.fabExpanded ^= true);
                return;
            }
            case 3: {
                int state = HeartRateFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                HeartRateRecordWrapper record = (HeartRateRecordWrapper) fragment.getViewModel().latestRecord.getValue();
                // With no latest record, the click does nothing and the menu state is unchanged.
                if (record != null) {
                    fragment.withBaseActivity(new ActionLambda(fragment, 17, record));
                }
                return;
            }
            // Same launcher as index 1, but fabExpanded and the menu are left as they are.
            default: {
                int state = HeartRateFragment.DEFAULT_STATE;
                Checks.checkParameterNotNull(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Checks.checkNotNullMessage(activity, "requireActivity()");
                fragment.withBaseActivity(new HeartRateLauncher(activity, false, 1));
                return;
            }
        }
    }
}
