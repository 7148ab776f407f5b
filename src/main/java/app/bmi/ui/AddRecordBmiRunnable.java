/*
 * Delayed steps for the add-record BMI screen, posted by AddRecordBmiClickListener and selected by
 * index. Indexes 0 and 1 only show the keyboard. Index 2 shows fancyView4, index 3 shows
 * fancyView3, and 4 or any higher index shows fancyView2. Each of these builds a new one-view
 * showcase queue, shows it, and stores it in activity.queue so the next tutorial click can dismiss
 * it.
 */
package app.bmi.ui;

import app.bloodpressure.task.AppUtils;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;

public final class AddRecordBmiRunnable implements Runnable {

    public final int index;

    public final AddRecordBmiActivity activity;

    public AddRecordBmiRunnable(AddRecordBmiActivity addRecordBmiActivity, int i2) {
        this.index = i2;
        this.activity = addRecordBmiActivity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                int i4 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.showKeyboard();
                return;
            case 1:
                int i3 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                activity.showKeyboard();
                return;
            case 2:
                int i2 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence = new FancyShowCaseQueue();
                FancyShowCaseView fancyView = activity.fancyView4;
                if (fancyView != null) {
                    // The queue is stored on the activity only after show succeeds. A missing view
                    // leaves the previous queue in place and the step throws instead.
                    tutorialSequence.views.add(fancyView);
                    tutorialSequence.show();
                    activity.queue = tutorialSequence;
                    return;
                }
                // A null fancyView4 ends the step with throw null, before any queue is shown or
                // stored.
                AppUtils.throwUninitialized("fancyView4");
                throw null;
            case 3:
                int i = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView4 = activity.fancyView3;
                if (fancyView4 != null) {
                    tutorialSequence2.views.add(fancyView4);
                    tutorialSequence2.show();
                    activity.queue = tutorialSequence2;
                    return;
                }
                AppUtils.throwUninitialized("fancyView3");
                throw null;
            // Index 4, posted by the first tutorial button, lands here.
            default:
                int i5 = AddRecordBmiActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                FancyShowCaseQueue tutorialSequence3 = new FancyShowCaseQueue();
                FancyShowCaseView fancyView2 = activity.fancyView2;
                if (fancyView2 != null) {
                    tutorialSequence3.views.add(fancyView2);
                    tutorialSequence3.show();
                    activity.queue = tutorialSequence3;
                    return;
                }
                AppUtils.throwUninitialized("fancyView2");
                throw null;
        }
    }
}
