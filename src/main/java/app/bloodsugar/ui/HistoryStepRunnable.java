/*
 * Shows one showcase view of BloodSugarHistoryFragment's tutorial, picked by stepId: 0 uses
 * getFancyView2, 1 uses getFancyView4, and any other value uses getFancyView3. Each run builds a
 * new FancyShowCaseQueue, shows it, and stores it in tutorialSequence, replacing the previous
 * queue so the fragment can reach the current step.
 */
package app.bloodsugar.ui;

import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class HistoryStepRunnable implements Runnable {
    public final int stepId;

    public final BloodSugarHistoryFragment fragment;

    public HistoryStepRunnable(BloodSugarHistoryFragment fragment, 
                               int stepId) {
        this.stepId = stepId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BloodSugarHistoryFragment fragment = this.fragment;
        // Arrow cases do not fall through, so exactly one branch runs.
        switch (this.stepId) {
            case 0 -> {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.getFancyView2());
                sequence.show();
                fragment.tutorialSequence = sequence;
            }
            case 1 -> {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.getFancyView4());
                sequence.show();
                fragment.tutorialSequence = sequence;
            }
            default -> {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.getFancyView3());
                sequence.show();
                fragment.tutorialSequence = sequence;
            }
        }
    }
}
