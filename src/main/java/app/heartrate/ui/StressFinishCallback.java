package app.heartrate.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the stress chart screen and the heart rate and stress record screens: closes the
 * host activity, as the screen's back button does. The callback is enabled from construction; the
 * screens register only kind 0.
 */
public final class StressFinishCallback extends OnBackPressedCallback {
    public final androidx.fragment.app.Fragment fragment;
    public final int kind;

    public StressFinishCallback(androidx.fragment.app.Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.requireActivity().finish();
    }
}
