package app.heartrate.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the stress chart screen: closes the host activity, as the screen's back button
 * does. The callback is enabled from construction; the screen registers only kind 0.
 */
public final class StressFinishCallback extends OnBackPressedCallback {
    public final StressChartFragment fragment;
    public final int kind;

    public StressFinishCallback(StressChartFragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.requireActivity().finish();
    }
}
