/*
 * Tutorial tap handler for the history fragment. The index given at construction selects one of
 * the fragment's five FancyShowCaseView fields and hands it, with the tapped view and the
 * fragment, to BloodPressureHistoryFragment.showTutorialDelayed. Indexes 0 to 3 map to fancyView1
 * through fancyView4, and every other index maps to fancyView5, so unlike the tracker listener,
 * which never uses fancyView3, every field can be reached. A null field leads to
 * throwUninitialized with that field's name, followed by throw null, instead of any display.
 */
package app.bloodpressure.history;

import android.view.View;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import app.tutorial.listener.OnClickListener;

public final class FancyViewClickListener implements OnClickListener {
    /**
     * For example, index 7 or -1 reaches the default branch and uses fancyView5.
     */
    public final int index;
    public final BloodPressureHistoryFragment fragment;

    public FancyViewClickListener(BloodPressureHistoryFragment bloodPressureHistoryFragment, int i) {
        this.index = i;
        this.fragment = bloodPressureHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BloodPressureHistoryFragment bloodPressureHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                FancyShowCaseView fancyView = bloodPressureHistoryFragment.fancyView1;
                if (fancyView != null) {
                    // The timing of the display is left to showTutorialDelayed; this listener
                    // posts nothing itself and returns at once.
                    BloodPressureHistoryFragment.showTutorialDelayed(view, bloodPressureHistoryFragment, fancyView);
                    return;
                } else {
                    // The name passed here is the field that was found null, which tells which
                    // tutorial step was tapped too early.
                    AppUtils.throwUninitialized("fancyView1");
                    // throw null raises NullPointerException, so a null field never lets onClick
                    // return normally.
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = bloodPressureHistoryFragment.fancyView2;
                if (fancyView2 != null) {
                    BloodPressureHistoryFragment.showTutorialDelayed(view, bloodPressureHistoryFragment, fancyView2);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = bloodPressureHistoryFragment.fancyView3;
                if (fancyView3 != null) {
                    BloodPressureHistoryFragment.showTutorialDelayed(view, bloodPressureHistoryFragment, fancyView3);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView3");
                    throw null;
                }
            case 3:
                FancyShowCaseView fancyView4 = bloodPressureHistoryFragment.fancyView4;
                if (fancyView4 != null) {
                    BloodPressureHistoryFragment.showTutorialDelayed(view, bloodPressureHistoryFragment, fancyView4);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView4");
                    throw null;
                }
            default:
                FancyShowCaseView fancyView5 = bloodPressureHistoryFragment.fancyView5;
                if (fancyView5 != null) {
                    BloodPressureHistoryFragment.showTutorialDelayed(view, bloodPressureHistoryFragment, fancyView5);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView5");
                    throw null;
                }
        }
    }
}
