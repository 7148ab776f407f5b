package app.heartrate.ui;

import android.view.View;

import app.dialogs.TutorialDialogFragment;
import helpers.DialogUtils;

/**
 * Buttons of the stress measuring screen (fragment, kind): 0 back leaves the measuring screen,
 * any other kind shows the measuring tutorial.
 */
public final class MeasureStressClickListener implements View.OnClickListener {
    public final MeasureStressFragment fragment;
    public final int kind;

    public MeasureStressClickListener(MeasureStressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.requireActivity().finish();
                return;
            default:
                this.fragment.showingTutorial = true;
                DialogUtils.show(this.fragment, new TutorialDialogFragment());
                return;
        }
    }
}
