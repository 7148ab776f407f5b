/*
 * Runs one step of the chart screen's guided tour on DetailBloodSugarFragment, picked by a step
 * number fixed at construction; as a Runnable it can be posted and run later. Most steps put one
 * prepared showcase view from the fragment into a fresh FancyShowCaseQueue, show it, and keep that
 * queue on the fragment. Steps 3 and 5, and any unmatched number, scroll the chart layout's scroll
 * view instead. The fragment fields a step reads must already be set when the step runs.
 */
package app.bloodsugar.ui;

import app.binding.ChartFragmentBinding;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class AnalysisStepRunnable implements Runnable {
    public final int stepId;

    public final DetailBloodSugarFragment fragment;

    public AnalysisStepRunnable(DetailBloodSugarFragment fragment, 
                                int stepId) {
        this.stepId = stepId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DetailBloodSugarFragment fragment = this.fragment;
        // Numbers 0 to 9 pick a specific step. Any other value, negative ones included, falls to
        // default and scrolls back to the top of the first section.
        switch (this.stepId) {
            case 0: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.stateTutorial);
                sequence.show();
                // Storing the queue replaces any earlier one, so this field only lets the fragment
                // reach the most recently shown step.
                fragment.tutorialQueue = sequence;
                return;
            }
            case 1: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.wallTutorial);
                sequence.show();
                fragment.tutorialQueue = sequence;
                return;
            }
            case 2: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.deleteTutorial);
                sequence.show();
                fragment.tutorialQueue = sequence;
                return;
            }
            // The offset comes from the laid-out view: the bottom of the first section, so the
            // content below it comes into view. Before layout has run, getBottom is 0 and the
            // scroll stays at the top.
            case 3: {
                ((ChartFragmentBinding) fragment.getBinding()).scrollView.scrollTo(0,
                        ((ChartFragmentBinding) fragment.getBinding()).firstSection.getBottom());
                return;
            }
            case 4: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.reminderTutorial);
                sequence.show();
                fragment.tutorialQueue = sequence;
                return;
            }
            case 5: {
                ((ChartFragmentBinding) fragment.getBinding()).scrollView.scrollTo(0,
                        ((ChartFragmentBinding) fragment.getBinding()).secondSection.getTop());
                return;
            }
            case 6: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.adviceTutorial);
                sequence.show();
                fragment.tutorialQueue = sequence;
                return;
            }
            case 7: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.editTutorial);
                sequence.show();
                fragment.tutorialQueue = sequence;
                return;
            }
            case 8: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.datetimeTutorial);
                sequence.show();
                fragment.tutorialQueue = sequence;
                return;
            }
            case 9: {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.rewardTutorial);
                sequence.show();
                // Unlike the other showcase steps, this step keeps its queue in tutorialSequence
                // rather than tutorialQueue.
                fragment.tutorialSequence = sequence;
                return;
            }
            default: {
                ((ChartFragmentBinding) fragment.getBinding()).scrollView.scrollTo(0,
                        ((ChartFragmentBinding) fragment.getBinding()).firstSection.getTop());
                return;
            }
        }
    }
}
