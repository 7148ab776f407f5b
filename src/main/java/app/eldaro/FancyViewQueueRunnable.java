/*
 * Starts one step of the add-record tutorial by wrapping a single showcase view of
 * PlusAddRecordActivity in a new FancyShowCaseQueue and showing it. Mode 0 uses fancyView2 and any
 * other mode uses fancyView4. The queue is stored in activity.queue so that
 * PlusAddRecordClickListener can cancel it later; mode 1 is the step it posts after cancelling the
 * first one.
 */
package app.eldaro;

import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

public final class FancyViewQueueRunnable implements Runnable {
    public final int mode;
    public final PlusAddRecordActivity activity;

    public FancyViewQueueRunnable(PlusAddRecordActivity plusAddRecordActivity, int mode) {
        this.mode = mode;
        this.activity = plusAddRecordActivity;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PlusAddRecordActivity activity = this.activity;
                int i = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.fancyView2;
                if (fancyView != null) {
                    // Each step builds a fresh queue, so the activity's previous queue is replaced
                    // rather than extended, and the queue is shown before it is stored.
                    tutorialSequence.views.add(fancyView);
                    tutorialSequence.show();
                    activity.queue = tutorialSequence;
                    return;
                } else {
                    // An unset showcase view is reported through AppUtils.throwUninitialized, and
                    // no queue is created or stored.
                    AppUtils.throwUninitialized("fancyView2");
                    throw null;
                }
            }
            default: {
                PlusAddRecordActivity activity = this.activity;
                int j = PlusAddRecordActivity.defaultIndex;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView2 = activity.fancyView4;
                if (fancyView2 != null) {
                    tutorialSequence2.views.add(fancyView2);
                    tutorialSequence2.show();
                    activity.queue = tutorialSequence2;
                    return;
                } else {
                    AppUtils.throwUninitialized("fancyView4");
                    throw null;
                }
            }
        }
    }
}
