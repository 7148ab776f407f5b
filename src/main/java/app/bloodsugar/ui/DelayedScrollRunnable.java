/*
 * Holds deferred work for AnalysisDetailFragment, with the index picking one of two jobs. Index 0
 * builds a new FancyShowCaseQueue that holds only secondTutorial, starts it and stores it as the
 * fragment's tutorialSequence. Any other index scrolls scrollView to the y offset of contentView's
 * bottom edge. TypeSelectClickListener posts index 0 on the main looper 700 ms after it advances
 * the tutorial.
 */
package app.bloodsugar.ui;

import app.binding.AnalysisDetailBinding;
import app.util.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class DelayedScrollRunnable implements Runnable {
    public final int index;
    public final AnalysisDetailFragment fragment;

    public DelayedScrollRunnable(AnalysisDetailFragment analysisDetailFragment, int i) {
        this.index = i;
        this.fragment = analysisDetailFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        AnalysisDetailFragment analysisDetailFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AnalysisDetailFragment.startPosition;
                AppUtils.checkParameterNotNull(analysisDetailFragment, "this$0");
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView2 = analysisDetailFragment.secondTutorial;
                if (fancyView2 != null) {
                    // If secondTutorial was never set, no queue is started, and the run fails
                    // through throwUninitialized followed by throw null.
                    tutorialSequence.views.add(fancyView2);
                    tutorialSequence.start();
                    // The queue is stored after it starts, replacing the previous one, so later
                    // next() calls from TypeSelectClickListener act on this queue.
                    analysisDetailFragment.tutorialSequence = tutorialSequence;
                    return;
                }
                AppUtils.throwUninitialized("fancyView2");
                throw null;
            case 1:
                ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).scrollView.scrollTo(0, ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).contentView.getBottom());
                return;
            // Index 1 and any other index perform the same scroll.
            default:
                ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).scrollView.scrollTo(0, ((AnalysisDetailBinding) analysisDetailFragment.getBinding()).contentView.getBottom());
                return;
        }
    }
}
