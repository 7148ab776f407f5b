/*
 * Runs one step of TrackerSugarFragment's tutorial, chosen by stepId. The default step builds
 * showcase views for fabAction and btnViewAnalysis, stores them in fancyView4 and fancyView5, and
 * shows the first. Step 1 later shows fancyView5 and step 2 shows fancyView2, while steps 0 and 3
 * scroll the screen. In this file fancyView5 is set only by the default step, so that step must
 * run before step 1. Shown queues are kept in queueTracker or queue for TrackerClickListener to
 * dismiss.
 */
package app.bloodsugar.ui;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentBloodSugarBinding;
import app.tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.internal.Properties;

public final class TutorialStepRunnable implements Runnable {
    public final int stepId;

    public final TrackerSugarFragment fragment;

    public TutorialStepRunnable(TrackerSugarFragment fragment, 
                                int stepId) {
        this.stepId = stepId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TrackerSugarFragment fragment = this.fragment;
        switch (this.stepId) {
            case 0 -> {
                ((FragmentBloodSugarBinding) fragment.getBinding()).scrollView.scrollTo(0,
                        ((FragmentBloodSugarBinding) fragment.getBinding()).firstSection.getBottom());
            }
            case 1 -> {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.fancyView5);
                sequence.show();
                fragment.queueTracker = sequence;
            }
            case 2 -> {
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.fancyView2);
                sequence.show();
                fragment.queue = sequence;
            }
            case 3 -> {
                ((FragmentBloodSugarBinding) fragment.getBinding()).scrollView.scrollTo(0,
                        ((FragmentBloodSugarBinding) fragment.getBinding()).secondSection.getBottom());
            }
            default -> {
                FragmentActivity fabActivity = fragment.requireActivity();
                TutorialBuilder fabBuilder = new TutorialBuilder(fabActivity);
                ExtendedFloatingActionButton fabAction = ((FragmentBloodSugarBinding) fragment.getBinding()).fabAction;
                fabBuilder.focusOn(fabAction);
                fabBuilder.applyFocusShape();
                Properties fabConfig = fabBuilder.config;
                // fabAction gets a smaller focus size than the analysis button below, 60 against
                // 90.
                fabConfig.focusSize = 60;
                // With closeOnTouch off, touching the overlay does not close it. It stays until
                // its queue is dismissed, as TrackerClickListener does.
                fabConfig.closeOnTouch = false;
                // Both views inflate the same tutorial layout. They differ only in the step passed
                // to TutorialViewListener: 2 here and 3 for the analysis button.
                fabBuilder.customView(R.layout.layout_tutorial_tracker_sugar, new TutorialViewListener(fragment, 2));
                fabConfig.showCustomView = true;
                fragment.fancyView4 = fabBuilder.build();
                FragmentActivity analysisActivity = fragment.requireActivity();
                TutorialBuilder analysisBuilder = new TutorialBuilder(analysisActivity);
                SizeTextView14 btnViewAnalysis = ((FragmentBloodSugarBinding) fragment.getBinding()).btnViewAnalysis;
                analysisBuilder.focusOn(btnViewAnalysis);
                analysisBuilder.applyFocusShape();
                Properties analysisConfig = analysisBuilder.config;
                analysisConfig.focusSize = 90;
                analysisConfig.closeOnTouch = false;
                analysisBuilder.customView(R.layout.layout_tutorial_tracker_sugar, new TutorialViewListener(fragment, 3));
                analysisConfig.showCustomView = true;
                fragment.fancyView5 = analysisBuilder.build();
                // Only fancyView4 is queued now. fancyView5 waits for step 1, which
                // TrackerClickListener posts.
                FancyShowCaseQueue sequence = new FancyShowCaseQueue();
                sequence.views.add(fragment.fancyView4);
                sequence.show();
                fragment.queueTracker = sequence;
            }
        }
    }
}
