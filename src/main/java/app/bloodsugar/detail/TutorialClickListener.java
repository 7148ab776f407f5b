/*
 * Handles taps inside the tracker screen's tutorial showcases, with one behaviour per caseIndex.
 * Indexes 0 to 2 advance queueTracker, and indexes 3 and up advance queue. Index 0 also scrolls
 * the content down and, 700 ms later, starts the next showcase through TutorialScrollRunnable 1;
 * index 3 schedules TutorialScrollRunnable 2 the same way. Indexes 4 and up first mark the sugar
 * chart tutorial as shown. Each branch stops with an error if the queue it needs was never
 * assigned.
 */
package app.bloodsugar.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.StatsDetailBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class TutorialClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final SugarTrackerFragment screen;

   public TutorialClickListener(SugarTrackerFragment screen, int caseIndex) {
      this.caseIndex = caseIndex;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      switch(this.caseIndex) {
         case 0: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            FancyShowCaseQueue queueTracker = this.screen.queueTracker;
            if (queueTracker != null) {
               queueTracker.next();
               ((StatsDetailBinding)this.screen.getBinding()).scrollView.post(new TutorialScrollRunnable(this.screen, 0));
               (new Handler(Looper.getMainLooper())).postDelayed(new TutorialScrollRunnable(this.screen, 1), 700L);
            } else {
               AppUtils.throwUninitialized("queueTracker");
               throw null;
            }
            break;
         }
         case 1: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            FancyShowCaseQueue queueTracker = this.screen.queueTracker;
            if (queueTracker != null) {
               queueTracker.next();
            } else {
               AppUtils.throwUninitialized("queueTracker");
               throw null;
            }
            break;
         }
         case 2: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            FancyShowCaseQueue queueTracker = this.screen.queueTracker;
            if (queueTracker != null) {
               queueTracker.next();
            } else {
               AppUtils.throwUninitialized("queueTracker");
               throw null;
            }
            break;
         }
         case 3: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            FancyShowCaseQueue queue = this.screen.queue;
            if (queue != null) {
               queue.next();
               (new Handler(Looper.getMainLooper())).postDelayed(new TutorialScrollRunnable(this.screen, 2), 700L);
            } else {
               AppUtils.throwUninitialized("queue");
               throw null;
            }
            break;
         }
         case 4: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            ((SharedPrefStore)this.screen.getSharePref()).markTutorialChartSugarShown();
            FancyShowCaseQueue queue = this.screen.queue;
            if (queue != null) {
               queue.next();
            } else {
               AppUtils.throwUninitialized("queue");
               throw null;
            }
            break;
         }
         default: {
            int tab = SugarTrackerFragment.DEFAULT_TAB;
            AppUtils.checkParameterNotNull(this.screen, "this$0");
            ((SharedPrefStore)this.screen.getSharePref()).markTutorialChartSugarShown();
            FancyShowCaseQueue queue = this.screen.queue;
            if (queue != null) {
               queue.next();
            } else {
               AppUtils.throwUninitialized("queue");
               throw null;
            }
         }
      }

   }
}
