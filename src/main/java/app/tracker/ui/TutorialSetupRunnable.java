/*
 * Builds and shows tutorial tooltips on the tracker screen, one step per run. The default step
 * creates three FancyShowCaseView tooltips focused on tabSelector, rlGroupTimePick and layoutType,
 * stores them as alarmTooltip, recordTooltip and unitTooltip, then shows alarmTooltip. Steps 1 and
 * 0 later show recordTooltip and unitTooltip. Each step wraps its tooltip in a new one-view
 * FancyShowCaseQueue and stores it as secondaryTutorial, which TrackerActionClickListener cancels
 * before posting the next step.
 */
package app.tracker.ui;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import app.binding.BloodSugarBinding;

import me.toptas.fancyshowcase.FancyShowCaseView;
import lo.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import me.toptas.fancyshowcase.internal.Properties;

import app.bloodpressure.task.AppUtils;

public final class TutorialSetupRunnable implements Runnable {
    /**
     * 0 shows unitTooltip, 1 shows recordTooltip, and any other value builds all three tooltips
     * first; steps 0 and 1 depend on the fields that the default branch fills.
     */
    public final int step;
    public final TrackerBloodSugarActivity activity;

    public TutorialSetupRunnable(TrackerBloodSugarActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int step = this.step;
        TrackerBloodSugarActivity trackerBloodSugarActivity = this.activity;
        switch (step) {
            case 0: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                // Each step makes a fresh queue, so a queue cancelled earlier is not reused.
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = trackerBloodSugarActivity.unitTooltip;
                if (fancyView != null) {
                    tutorialSequence.views.add(fancyView);
                    tutorialSequence.show();
                    // Stored so that the next tutorial click can cancel this queue.
                    trackerBloodSugarActivity.secondaryTutorial = tutorialSequence;
                    return;
                }
                // Reached when unitTooltip is null; the throw null keeps the method from
                // returning.
                AppUtils.throwUninitialized("fancyView3");
                throw null;
            }
            case 1: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView2 = trackerBloodSugarActivity.recordTooltip;
                if (fancyView2 != null) {
                    tutorialSequence2.views.add(fancyView2);
                    tutorialSequence2.show();
                    trackerBloodSugarActivity.secondaryTutorial = tutorialSequence2;
                    return;
                }
                // Same guard, for recordTooltip.
                AppUtils.throwUninitialized("fancyView2");
                throw null;
            }
            default: {
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                TutorialBuilder tutorialBuilder = new TutorialBuilder(trackerBloodSugarActivity);
                TabLayout tabLayout = ((BloodSugarBinding) trackerBloodSugarActivity.getBinding()).tabSelector;
                AppUtils.checkNotNullMessage(tabLayout, "binding.tabSelector");
                tutorialBuilder.focusOn(tabLayout);
                // Round-rect focus with radius 60 on the tab selector; the other two tooltips use
                // 90.
                tutorialBuilder.focusRoundRect();
                Properties tutorialConfig = tutorialBuilder.config;
                tutorialConfig.focusRadius = 60;
                // With closeOnTouch false, a touch does not close the tooltip; the custom layout
                // is wired to TrackerClickListener with kind 0, and the later builders use kinds 1
                // and 2.
                tutorialConfig.closeOnTouch = false;
                tutorialBuilder.customView(R.layout.layout_tutorial_tracker_sugar, new TrackerClickListener(trackerBloodSugarActivity, 0));
                // Set on the builder's config before build(), like the other config fields above.
                tutorialConfig.fitSystemWindows = true;
                // alarmTooltip is the tooltip shown at the end of this branch.
                trackerBloodSugarActivity.alarmTooltip = tutorialBuilder.build();

                TutorialBuilder tutorialBuilder2 = new TutorialBuilder(trackerBloodSugarActivity);
                CardView cardView = ((BloodSugarBinding) trackerBloodSugarActivity.getBinding()).rlGroupTimePick;
                AppUtils.checkNotNullMessage(cardView, "binding.rlGroupTimePick");
                tutorialBuilder2.focusOn(cardView);
                tutorialBuilder2.focusRoundRect();
                Properties tutorialConfig2 = tutorialBuilder2.config;
                tutorialConfig2.focusRadius = 90;
                tutorialConfig2.closeOnTouch = false;
                tutorialBuilder2.customView(R.layout.layout_tutorial_tracker_sugar, new TrackerClickListener(trackerBloodSugarActivity, 1));
                tutorialConfig2.fitSystemWindows = true;
                // Second tooltip, shown later by step 1.
                trackerBloodSugarActivity.recordTooltip = tutorialBuilder2.build();

                TutorialBuilder tutorialBuilder3 = new TutorialBuilder(trackerBloodSugarActivity);
                FrameLayout frameLayout = ((BloodSugarBinding) trackerBloodSugarActivity.getBinding()).layoutType;
                AppUtils.checkNotNullMessage(frameLayout, "binding.layoutType");
                tutorialBuilder3.focusOn(frameLayout);
                tutorialBuilder3.focusRoundRect();
                Properties tutorialConfig3 = tutorialBuilder3.config;
                tutorialConfig3.focusRadius = 90;
                tutorialConfig3.closeOnTouch = false;
                tutorialBuilder3.customView(R.layout.layout_tutorial_tracker_sugar, new TrackerClickListener(trackerBloodSugarActivity, 2));
                tutorialConfig3.fitSystemWindows = true;
                // Third tooltip, shown later by step 0.
                trackerBloodSugarActivity.unitTooltip = tutorialBuilder3.build();
                FancyShowCaseQueue tutorialSequence3 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView3 = trackerBloodSugarActivity.alarmTooltip;
                // alarmTooltip was assigned just above from build(), so this check only guards
                // against a null build result.
                if (fancyView3 != null) {
                    tutorialSequence3.views.add(fancyView3);
                    tutorialSequence3.show();
                    trackerBloodSugarActivity.secondaryTutorial = tutorialSequence3;
                    return;
                }
                AppUtils.throwUninitialized("fancyView1");
                throw null;
            }
        }
    }
}
