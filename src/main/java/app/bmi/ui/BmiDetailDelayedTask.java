/*
 * Runs one tutorial step after BmiDetailDelayedTask is posted by BmiDetailClickListener. Most
 * codes wrap one prepared FancyShowCaseView from the activity in a new FancyShowCaseQueue, show
 * it, and store it in the activity's tutorialQueue. That stored queue lets the next click dismiss
 * it. The codes map to views as 0 delete, 1 edit, 2 comment, 3 time and 5 advice, and any other
 * code shows the result view. Code 4 only scrolls. The view fields must be assigned before any
 * task runs.
 */
package app.bmi.ui;

import app.bloodpressure.task.AppUtils;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import databinding.ActivityDetailWeightBmiBinding;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class BmiDetailDelayedTask implements Runnable {
    public final int action;

    public final WeightBmiDetailActivity activity;

    public BmiDetailDelayedTask(WeightBmiDetailActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        WeightBmiDetailActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i3 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.tutorialBtnDelete;
                if (fancyView != null) {
                    // Each queue holds just this one view, so each step shows a single highlight.
                    queue.views.add(fancyView);
                    queue.show();
                    // The new queue replaces the old one only after show, so the listener's next
                    // dismiss targets the highlight now on screen.
                    activity.tutorialQueue = queue;
                    return;
                }
                // A null showcase field throws, and its reported name (fancyView2–7) follows the
                // numbering used in FancyViewClickListener2.
                AppUtils.throwUninitialized("fancyView3");

                throw null;
            }
            case 1: {
                int i4 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.tutorialBtnEdit;
                if (fancyView != null) {
                    queue.views.add(fancyView);
                    queue.show();
                    activity.tutorialQueue = queue;
                    return;
                }
                AppUtils.throwUninitialized("fancyView2");

                throw null;
            }
            case 2: {
                int i5 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.tutorialCmt;
                if (fancyView != null) {
                    queue.views.add(fancyView);
                    queue.show();
                    activity.tutorialQueue = queue;
                    return;
                }
                AppUtils.throwUninitialized("fancyView5");

                throw null;
            }
            case 3: {
                int i6 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.tutorialTime;
                if (fancyView != null) {
                    queue.views.add(fancyView);
                    queue.show();
                    activity.tutorialQueue = queue;
                    return;
                }
                AppUtils.throwUninitialized("fancyView6");

                throw null;
            }
            case 4: {
                int i7 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                ((ActivityDetailWeightBmiBinding) activity.getBinding()).scrollView.scrollTo(0, ((ActivityDetailWeightBmiBinding) activity.getBinding()).layoutAdvice.getTop());
                return;
            }
            case 5: {
                int i8 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.tutorialAdvice;
                if (fancyView != null) {
                    queue.views.add(fancyView);
                    queue.show();
                    activity.tutorialQueue = queue;
                    return;
                }
                AppUtils.throwUninitialized("fancyView7");

                throw null;
            }
            default: {
                int i9 = WeightBmiDetailActivity.defaultValue;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.tutorialResult;
                if (fancyView != null) {
                    queue.views.add(fancyView);
                    queue.show();
                    activity.tutorialQueue = queue;
                    return;
                }
                AppUtils.throwUninitialized("fancyView4");

                throw null;
            }
        }
    }
}
