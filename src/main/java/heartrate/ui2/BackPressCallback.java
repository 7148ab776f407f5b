/*
 * Sends a system back press on the manual heart-rate entry screen to
 * HeartRateManualFragment.closeScreen. super(true) creates the callback enabled, so it takes back
 * presses as soon as it is registered, and both switch branches call closeScreen.
 */
package heartrate.ui2;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final int kind;
    public final HeartRateManualFragment fragment;

    public BackPressCallback(HeartRateManualFragment fragment, int kind) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        int kind = this.kind;
        HeartRateManualFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.closeScreen();
                return;
            default:
                fragment.closeScreen();
                return;
        }
    }
}
