/*
 * Handles clicks by reading one static constant of another class, chosen by kind, and then
 * returning; the view passed in is never touched.
 */
package app.bloodsugar.ui;

import android.view.View;

import app.heartrate.ui.HeartRateHistoryFragment;
import app.heartrate.ui2.MoreInfoViewHolder;

// Click listener that only touches the owning class; used to swallow clicks.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Has three outcomes: 0, 1, or any other value. No branch changes any state.
     */
    public final int kind;

    public SwitchClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = AddBloodSugarFragment2.DEFAULT_VALUE;
                return;
            case 1:
                int i2 = MoreInfoViewHolder.VIEW_TYPE;
                return;
            default:
                int i3 = HeartRateHistoryFragment.INITIAL_STATE;
                return;
        }
    }
}
