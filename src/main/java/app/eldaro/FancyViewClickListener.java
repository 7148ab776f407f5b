/*
 * Handles a click on a tutorial showcase of the history activity and arranges for the next
 * showcase to be shown. Kinds 0 to 7 pass the clicked view, the activity and one of fancyView1 to
 * fancyView8 to showTutorialDelayed. Kind 8 and any higher kind post a TutorialShowRunnable
 * holding fancyViewChart1 or fancyViewChart2 to the main looper after 200 ms. Each branch reads
 * its showcase field from the activity at click time, so that field must already be set; if it is
 * null, throwUninitialized is called with the field's name.
 */
package app.eldaro;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;

// kind selects which tutorial view of DetailBloodHistoryActivity is shown next.
public final class FancyViewClickListener implements oo.b_2 {
    /**
     * Picks which showcase field is read; any value from 9 upward behaves like 9.
     */
    public final int kind;
    /**
     * Holds the showcase fields and is passed on to each showcase call, so the listener keeps a
     * reference to it.
     */
    public final DetailBloodHistoryActivity activity;

    public FancyViewClickListener(DetailBloodHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        switch (this.kind) {
            // Kind n uses fancyView(n+1): for example, kind 0 uses fancyView1 and kind 7 uses
            // fancyView8.
            case 0:
                FancyShowCaseView fancyView1 = this.activity.fancyView1;
                if (fancyView1 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView1);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView1");
                    throw null;
                }
            case 1:
                FancyShowCaseView fancyView2 = this.activity.fancyView2;
                if (fancyView2 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView2);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            case 2:
                FancyShowCaseView fancyView3 = this.activity.fancyView3;
                if (fancyView3 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView3);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView3");
                    throw null;
                }
            case 3:
                FancyShowCaseView fancyView4 = this.activity.fancyView4;
                if (fancyView4 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView4);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView4");
                    throw null;
                }
            case 4:
                FancyShowCaseView fancyView5 = this.activity.fancyView5;
                if (fancyView5 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView5);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView5");
                    throw null;
                }
            case 5:
                FancyShowCaseView fancyView6 = this.activity.fancyView6;
                if (fancyView6 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView6);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView6");
                    throw null;
                }
            case 6:
                FancyShowCaseView fancyView7 = this.activity.fancyView7;
                if (fancyView7 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView7);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView7");
                    throw null;
                }
            case 7:
                FancyShowCaseView fancyView8 = this.activity.fancyView8;
                if (fancyView8 != null) {
                    DetailBloodHistoryActivity.showTutorialDelayed(view, this.activity, fancyView8);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView8");
                    throw null;
                }
            case 8:
                FancyShowCaseView fancyViewChart1 = this.activity.fancyViewChart1;
                if (fancyViewChart1 != null) {
                    // Unlike the first eight kinds, the chart tutorials build their delay here. A
                    // new Handler on the main looper posts the runnable 200 ms later, and the
                    // final 1 is passed to TutorialShowRunnable as is.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowRunnable(view, fancyViewChart1, this.activity, 1), 200L);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyViewChart1");
                    throw null;
                }
            // Default covers kind 9 and any other value, so an out-of-range kind uses
            // fancyViewChart2 instead of failing.
            default:
                FancyShowCaseView fancyViewChart2 = this.activity.fancyViewChart2;
                if (fancyViewChart2 != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialShowRunnable(view, fancyViewChart2, this.activity, 1), 200L);
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyViewChart2");
                    throw null;
                }
        }
    }
}
