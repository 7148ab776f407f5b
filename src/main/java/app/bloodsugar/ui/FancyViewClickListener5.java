/*
 * Click handler for the tracker screen's showcase steps. The index chosen at construction picks
 * which FancyShowCaseView to hand over and which mode to pass to HistoryShowCaseRunnable. Every
 * branch posts that runnable to the main looper with a 200 ms delay instead of acting inside the
 * click. Every branch first checks its view field and fails through throwUninitialized if the
 * field is still null.
 */
package app.bloodsugar.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import listeners.OnClickListener;

public final class FancyViewClickListener5 implements OnClickListener {
    /**
     * Index 0 and 1 select fancyView1 and fancyView2 with mode 1, index 2 selects fancyView4 with
     * mode 0, and any other value, negatives included, falls to fancyView5 with mode 0.
     */
    public final int index;
    public final TrackerSugarFragment onShowcaseCompleted;

    public FancyViewClickListener5(TrackerSugarFragment trackerSugarFragment, int i) {
        this.index = i;
        this.onShowcaseCompleted = trackerSugarFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TrackerSugarFragment trackerSugarFragment = this.onShowcaseCompleted;
        switch (index) {
            case 0:
                {
                    FancyShowCaseView fancyView = trackerSugarFragment.fancyView1;
                    if (fancyView == null) {
                        AppUtils.throwUninitialized("fancyView1");
                        // throw null ensures this branch can never fall through to the post below,
                        // even if throwUninitialized were to return.
                        throw null;
                    }
                    // The clicked view travels with the runnable. Nothing here cancels an earlier
                    // post, so quick repeated clicks queue one runnable each.
                    new Handler(Looper.getMainLooper()).postDelayed(new HistoryShowCaseRunnable(view, fancyView, trackerSugarFragment, 1), 200L);
                    return;
                }
            case 1:
                {
                    FancyShowCaseView fancyView2 = trackerSugarFragment.fancyView2;
                    if (fancyView2 == null) {
                        AppUtils.throwUninitialized("fancyView2");
                        throw null;
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new HistoryShowCaseRunnable(view, fancyView2, trackerSugarFragment, 1), 200L);
                    return;
                }
            case 2:
                {
                    FancyShowCaseView fancyView4 = trackerSugarFragment.fancyView4;
                    if (fancyView4 == null) {
                        AppUtils.throwUninitialized("fancyView4");
                        throw null;
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new HistoryShowCaseRunnable(view, fancyView4, trackerSugarFragment, 0), 200L);
                    return;
                }
            default:
                {
                    FancyShowCaseView fancyView5 = trackerSugarFragment.fancyView5;
                    if (fancyView5 == null) {
                        AppUtils.throwUninitialized("fancyView5");
                        throw null;
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new HistoryShowCaseRunnable(view, fancyView5, trackerSugarFragment, 0), 200L);
                    return;
                }
        }
    }
}
