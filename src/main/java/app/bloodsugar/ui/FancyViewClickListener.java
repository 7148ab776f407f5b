/*
 * Routes a click to one of the tutorial showcases held in fields of DetailBloodSugarFragment,
 * picked by an index fixed at construction. Indices 0 to 7 pass the clicked view, the fragment and
 * the showcase to DetailBloodSugarFragment.showTutorialDelayed. Index 8 and every higher index
 * post a TutorialShowCaseRunnable on the main looper after 200 ms. Each showcase field must be set
 * before its click arrives, or the branch throws.
 */
package app.bloodsugar.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.bloodpressure.task.AppUtils;
import listeners.OnClickListener;
import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewClickListener implements OnClickListener {

  /**
   * Maps to a field: for example, 0 is shareTutorial, 3 is wallTutorial, 8 is loadingTutorial, and
   * 9 or more is rewardTutorial.
   */
  public final int viewIndex;
  public final DetailBloodSugarFragment fragment;

  public FancyViewClickListener(DetailBloodSugarFragment detailBloodSugarFragment, int i) {
    this.viewIndex = i;
    this.fragment = detailBloodSugarFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.viewIndex;
    DetailBloodSugarFragment fragment = this.fragment;

    switch (i) {
      case 0:
        FancyShowCaseView fancyView1 = fragment.shareTutorial;
        if (fancyView1 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView1);
          return;
        }
        // The error names fancyView1 to fancyView8 rather than the field names. For example, a
        // null shareTutorial is reported as fancyView1.
        AppUtils.throwUninitialized("fancyView1");
        throw null;

      case 1:
        FancyShowCaseView fancyView2 = fragment.editTutorial;
        if (fancyView2 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView2);
          return;
        }
        AppUtils.throwUninitialized("fancyView2");
        throw null;

      case 2:
        FancyShowCaseView fancyView3 = fragment.deleteTutorial;
        if (fancyView3 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView3);
          return;
        }
        AppUtils.throwUninitialized("fancyView3");
        throw null;

      case 3:
        FancyShowCaseView fancyView4 = fragment.wallTutorial;
        if (fancyView4 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView4);
          return;
        }
        AppUtils.throwUninitialized("fancyView4");
        throw null;

      case 4:
        FancyShowCaseView fancyView5 = fragment.datetimeTutorial;
        if (fancyView5 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView5);
          return;
        }
        AppUtils.throwUninitialized("fancyView5");
        throw null;

      case 5:
        FancyShowCaseView fancyView6 = fragment.stateTutorial;
        if (fancyView6 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView6);
          return;
        }
        AppUtils.throwUninitialized("fancyView6");
        throw null;

      case 6:
        FancyShowCaseView fancyView7 = fragment.adviceTutorial;
        if (fancyView7 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView7);
          return;
        }
        AppUtils.throwUninitialized("fancyView7");
        throw null;

      case 7:
        FancyShowCaseView fancyView8 = fragment.reminderTutorial;
        if (fancyView8 != null) {
          DetailBloodSugarFragment.showTutorialDelayed(view, fragment, fancyView8);
          return;
        }
        AppUtils.throwUninitialized("fancyView8");
        throw null;

      case 8:
        FancyShowCaseView fancyViewChart1 = fragment.loadingTutorial;
        if (fancyViewChart1 != null) {
          // Unlike cases 0 to 7, the delay is set up here: a new main-looper Handler runs
          // TutorialShowCaseRunnable variant 1 after 200 ms.
          new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(view, fancyViewChart1, fragment, 1), 200L);
          return;
        } else {
          AppUtils.throwUninitialized("fancyViewChart1");
          throw null;
        }

      default:
        // Every index above 8 reaches this branch. It ends by leaving the switch rather than
        // returning.
        FancyShowCaseView fancyViewChart2 = fragment.rewardTutorial;
        if (fancyViewChart2 != null) {
          new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowCaseRunnable(view, fancyViewChart2, fragment, 1), 200L);
        } else {
          AppUtils.throwUninitialized("fancyViewChart2");
          throw null;
        }
    }
  }
}
