/*
 * Click handler for the tutorial showcase overlays. Each classId picks one of the fragment's
 * FancyShowCaseView fields. 200 ms after the click, it posts a TutorialShowCaseRunnable on the
 * main looper with the clicked view, that overlay and the fragment. Ids 0 and 1 use fancyView1 and
 * fancyView2 with runnable id 1; id 2 and any other id use fancyView4 and fancyView5 with runnable
 * id 0. The chosen overlay field must be assigned before the click arrives, otherwise an
 * uninitialized-property error is raised.
 */
package app.bloodsugar.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.CheckUtils;

import showcase.OnClickListener;

import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewClickListener implements OnClickListener {
    public final int classId;
    public final SugarTrackerFragment fragment;

    public FancyViewClickListener(SugarTrackerFragment sugarTrackerFragment, int i) {
        this.classId = i;
        this.fragment = sugarTrackerFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.classId;
        SugarTrackerFragment sugarTrackerFragment = this.fragment;
        // The local named fancyView3 holds the fragment's fancyView4, and fancyView4 holds
        // fancyView5.
        switch (i) {
            case 0:
                FancyShowCaseView fancyView = sugarTrackerFragment.fancyView1;
                if (fancyView != null) {
                    // Posting rather than running inline means the runnable starts only after this
                    // click handler has returned.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(v, fancyView, sugarTrackerFragment, 1), 200);
                    return;
                } else {
                    CheckUtils.throwUninitialized("fancyView1");
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = sugarTrackerFragment.fancyView2;
                if (fancyView2 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(v, fancyView2, sugarTrackerFragment, 1), 200);
                    return;
                } else {
                    CheckUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = sugarTrackerFragment.fancyView4;
                if (fancyView3 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(v, fancyView3, sugarTrackerFragment, 0), 200);
                    return;
                } else {
                    CheckUtils.throwUninitialized("fancyView4");
                    throw null;
                }
            default:
                FancyShowCaseView fancyView4 = sugarTrackerFragment.fancyView5;
                if (fancyView4 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(v, fancyView4, sugarTrackerFragment, 0), 200);
                    return;
                } else {
                    CheckUtils.throwUninitialized("fancyView5");
                    throw null;
                }
        }
    }
}
