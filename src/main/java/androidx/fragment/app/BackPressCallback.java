package androidx.fragment.app;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;

/**
 * Back-press callback of a screen; kind names the screen (target). The pages opened over the main
 * tabs (25 profile, 26 units) and the blood pressure selection (5) close themselves; the info
 * screens (22 category, 23 article), the blood pressure record (2), the heart rate chart (15),
 * the measuring screens (17) and the stress result (18) go back the way their back button does.
 * Any other kind (the main tabs
 * 20 home, 21 info, 24 settings, and the screens of the other parts) steps aside and lets the dispatcher run the host's own back
 * handling (MainActivity shows its rate/quit dialog there).
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 2:
            case 22:
            case 23: {
                View backButton = ((Activity) this.target).findViewById(R.id.btn_back);
                if (backButton != null) {
                    backButton.performClick();
                    return;
                }
                passOn();
                return;
            }
            case 15:
            case 17:
            case 18: {
                // The heart rate chart (15), the measuring screens (17) and the stress result (18)
                // go back as their back button does: it closes the screen.
                View backButton = ((Fragment) this.target).requireView().findViewById(this.kind == 18 ? R.id.btnBack : R.id.btn_back);
                if (backButton != null) {
                    backButton.performClick();
                    return;
                }
                passOn();
                return;
            }
            case 5:
            case 25:
            case 26:
                i0_2.C((Fragment) this.target);
                return;
            default:
                passOn();
        }
    }

    private void passOn() {
        FragmentActivity activity = this.target instanceof Fragment ? ((Fragment) this.target).requireActivity() : (FragmentActivity) this.target;
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
