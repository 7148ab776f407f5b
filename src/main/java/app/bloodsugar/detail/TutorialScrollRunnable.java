/*
 * Posted steps of the tracker screen's tutorial, one per caseIndex. Cases 0 and 3 scroll down to
 * the bottom of llMain or of the add-record button. Cases 1 and 2 put fancyView5 or fancyView2 in
 * a new single-view queue, start it, and store it as queueTracker or queue. Any other index builds
 * the fab and view-analysis showcases into fancyView4 and fancyView5 and starts the first as
 * queueTracker. Case 1 depends on that step having run, since it fails when fancyView5 was never
 * built.
 */
package app.bloodsugar.detail;

import androidx.fragment.app.FragmentActivity;

import app.binding.StatsDetailBinding;
import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import app.tutorial.TutorialBuilder;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.internal.Properties;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;

public final class TutorialScrollRunnable implements Runnable {
   public final int caseIndex;
   public final SugarTrackerFragment screen;

   public TutorialScrollRunnable(SugarTrackerFragment screen, int caseIndex) {
      this.caseIndex = caseIndex;
      this.screen = screen;
   }

   @Override
   public final void run() {
      switch(this.caseIndex) {
         case 0: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            ((StatsDetailBinding)this.screen.getBinding()).scrollView.scrollTo(0, ((StatsDetailBinding)this.screen.getBinding()).llMain.getBottom());
            return;
         }
         case 1: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            FancyShowCaseView fancyView5 = this.screen.fancyView5;
            if (fancyView5 != null) {
               sequence.views.add(fancyView5);
               sequence.start();
               // This overwrites queueTracker, so later taps that advance queueTracker move
               // through this new queue instead of the one that was running.
               this.screen.queueTracker = sequence;
            } else {
               AppUtils.throwUninitialized("fancyView5");
               throw null;
            }
            break;
         }
         case 2: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            FancyShowCaseView fancyView2 = this.screen.fancyView2;
            if (fancyView2 != null) {
               sequence.views.add(fancyView2);
               sequence.start();
               this.screen.queue = sequence;
            } else {
               AppUtils.throwUninitialized("fancyView2");
               throw null;
            }
            break;
         }
         case 3:
            ((StatsDetailBinding)this.screen.getBinding()).scrollView.scrollTo(0, ((StatsDetailBinding)this.screen.getBinding()).btnAddRecord.getBottom());
            return;
         default: {
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            FragmentActivity activity = this.screen.requireActivity();
            AppUtils.checkNotNullMessage(activity, "requireActivity()");
            TutorialBuilder fabBuilder = new TutorialBuilder(activity);
            ExtendedFloatingActionButton fabAction = ((StatsDetailBinding)this.screen.getBinding()).fabAction;
            AppUtils.checkNotNullMessage(fabAction, "binding.fabAction");
            fabBuilder.focusOn(fabAction);
            fabBuilder.focusCircle();
            // config is the builder's own Properties object, so the focus size, touch and overlay
            // settings written through it are in place before build() is called.
            Properties fabConfig = fabBuilder.config;
            fabConfig.focusSize = 60;
            fabConfig.dismissOnTouch = false;
            // Both showcases share one tutorial layout and differ only in the
            // FancyViewClickListener index: 2 here and 3 for the analysis button.
            fabBuilder.setLayout(R.layout.layout_tutorial_tracker_sugar, new FancyViewClickListener(this.screen, 2));
            fabConfig.showOverlay = true;
            this.screen.fancyView4 = fabBuilder.build();
            FragmentActivity analysisActivity = this.screen.requireActivity();
            AppUtils.checkNotNullMessage(analysisActivity, "requireActivity()");
            TutorialBuilder analysisBuilder = new TutorialBuilder(analysisActivity);
            SizeTextView14 btnViewAnalysis = ((StatsDetailBinding)this.screen.getBinding()).btnViewAnalysis;
            AppUtils.checkNotNullMessage(btnViewAnalysis, "binding.btnViewAnalysis");
            analysisBuilder.focusOn(btnViewAnalysis);
            analysisBuilder.focusCircle();
            Properties analysisConfig = analysisBuilder.config;
            analysisConfig.focusSize = 90;
            analysisConfig.dismissOnTouch = false;
            analysisBuilder.setLayout(R.layout.layout_tutorial_tracker_sugar, new FancyViewClickListener(this.screen, 3));
            analysisConfig.showOverlay = true;
            // fancyView5 is only built and stored here, not shown; it is started later, when case
            // 1 runs.
            this.screen.fancyView5 = analysisBuilder.build();
            FancyShowCaseQueue sequence = new FancyShowCaseQueue();
            FancyShowCaseView fancyView4 = this.screen.fancyView4;
            if (fancyView4 != null) {
               // The queue holds only fancyView4; fancyView5 gets its own queue later.
               sequence.views.add(fancyView4);
               sequence.start();
               this.screen.queueTracker = sequence;
            } else {
               AppUtils.throwUninitialized("fancyView4");
               throw null;
            }
         }
      }

   }
}
