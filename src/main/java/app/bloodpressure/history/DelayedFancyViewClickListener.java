/*
 * Handles taps in the tracker fragment's tutorial. Each tap posts a TutorialShowCaseRunnable to
 * the main looper, to run 200 ms later, carrying the tapped view, one of the fragment's
 * FancyShowCaseView fields, the fragment and 0 or 1. The index chosen at construction picks the
 * field: 0 uses fancyView1, 1 uses fancyView2, 2 uses fancyView4 and any other value uses
 * fancyView5. The first two cases pass 0 to the runnable and the other two pass 1. The chosen
 * field must be set before the tap.
 */
package app.bloodpressure.history;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import app.tutorial.listener.OnClickListener;

public final class DelayedFancyViewClickListener implements OnClickListener {
    /**
     * Values below 0 or above 2 all fall to the default branch and use fancyView5.
     */
    public final int index;
    public final BloodPressureTrackerFragment fragment;

    public DelayedFancyViewClickListener(BloodPressureTrackerFragment bloodPressureTrackerFragment, int i) {
        this.index = i;
        this.fragment = bloodPressureTrackerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BloodPressureTrackerFragment bloodPressureTrackerFragment = this.fragment;
        switch (i) {
            case 0:
                FancyShowCaseView fancyView = bloodPressureTrackerFragment.fancyView1;
                if (fancyView != null) {
                    // A new Handler is made on each tap, so two quick taps post two runnables,
                    // each running 200 ms after its own tap.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(view, fancyView, bloodPressureTrackerFragment, 0), 200);
                    return;
                } else {
                    // A null field gets no runnable; throwUninitialized is called with the field's
                    // name instead.
                    AppUtils.throwUninitialized("fancyView1");
                    // throw null raises NullPointerException, so onClick never returns normally
                    // when the field is null.
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = bloodPressureTrackerFragment.fancyView2;
                if (fancyView2 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(view, fancyView2, bloodPressureTrackerFragment, 0), 200);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = bloodPressureTrackerFragment.fancyView4;
                if (fancyView3 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(view, fancyView3, bloodPressureTrackerFragment, 1), 200);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView4");
                    throw null;
                }
            default:
                FancyShowCaseView fancyView4 = bloodPressureTrackerFragment.fancyView5;
                if (fancyView4 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(view, fancyView4, bloodPressureTrackerFragment, 1), 200);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView5");
                    throw null;
                }
        }
    }
}
