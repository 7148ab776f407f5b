/*
 * Each code picks one of seven prepared tutorial showcase views on the activity: 0 share, 1 edit,
 * 2 delete, 3 result, 4 comment, 5 time, and any other code advice. It passes that view, the
 * clicked view and the activity to WeightBmiDetailActivity.showTutorialDelayed. A showcase field
 * that is still null throws, with the error naming it fancyView1 to fancyView7 in that same order.
 */
package app.bmi.ui;

import android.view.View;

import app.bloodpressure.task.AppUtils;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import showcase.OnClickListener;
import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewClickListener2 implements OnClickListener {
    public final int action;

    public final WeightBmiDetailActivity activity;

    public FancyViewClickListener2(WeightBmiDetailActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        WeightBmiDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                FancyShowCaseView fancyView1 = activity.tutorialBtnShare;
                if (fancyView1 != null) {
                    // Returns right after the hand-off, so the error path below is reached only
                    // when the field is null.
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView1);

                    return;
                }
                AppUtils.throwUninitialized("fancyView1");

                throw null;
            case 1:
                FancyShowCaseView fancyView2 = activity.tutorialBtnEdit;
                if (fancyView2 != null) {
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView2);

                    return;
                }
                AppUtils.throwUninitialized("fancyView2");

                throw null;
            case 2:
                FancyShowCaseView fancyView3 = activity.tutorialBtnDelete;
                if (fancyView3 != null) {
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView3);

                    return;
                }
                AppUtils.throwUninitialized("fancyView3");

                throw null;
            case 3:
                FancyShowCaseView fancyView4 = activity.tutorialResult;
                if (fancyView4 != null) {
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView4);

                    return;
                }
                AppUtils.throwUninitialized("fancyView4");

                throw null;
            case 4:
                FancyShowCaseView fancyView5 = activity.tutorialCmt;
                if (fancyView5 != null) {
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView5);

                    return;
                }
                AppUtils.throwUninitialized("fancyView5");

                throw null;
            case 5:
                FancyShowCaseView fancyView6 = activity.tutorialTime;
                if (fancyView6 != null) {
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView6);

                    return;
                }
                AppUtils.throwUninitialized("fancyView6");

                throw null;
            default:
                FancyShowCaseView fancyView7 = activity.tutorialAdvice;
                if (fancyView7 != null) {
                    WeightBmiDetailActivity.showTutorialDelayed(it, activity, fancyView7);

                    return;
                }
                AppUtils.throwUninitialized("fancyView7");

                throw null;
        }
    }
}
