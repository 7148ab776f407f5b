/*
 * Click handler for the tracker screen that either opens the time-filter popup or steps through
 * the tutorial. Action 0 builds the popup and wires a TimeFilterClickListener to each entry, plus
 * a TrackerDismissListener. The other actions cancel a FancyShowCaseQueue held by the activity,
 * then either post a TutorialSetupRunnable 700 ms later or mark the tutorial finished in the view
 * model. Through TutorialSetupRunnable these clicks chain the tooltips: the default action leads
 * to alarmTooltip, 1 to recordTooltip, 2 to unitTooltip, and 3 and 4 end the sequence.
 */
package app.tracker.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import app.binding.BloodSugarBinding;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import order.OrderRecord;

import app.bloodpressure.task.AppUtils;

public final class TrackerActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the time popup, 1 and 2 post the next tutorial step, 3 and 4 finish the tutorial,
     * and any other value hides fancyView and rebuilds the tooltips.
     */
    public final int action;
    public final TrackerBloodSugarActivity activity;

    public TrackerActionClickListener(TrackerBloodSugarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TrackerBloodSugarActivity trackerBloodSugarActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                AppUtils.checkNotNullMessage(view, "it");
                View inflate = LayoutInflater.from(trackerBloodSugarActivity).inflate(R.layout.popup_time_chart, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tvAllTime);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvThisWeek);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tvThisMonth);
                TextView textView4 = (TextView) inflate.findViewById(R.id.tvDatePick);
                ((BloodSugarBinding) trackerBloodSugarActivity.getBinding()).timeSelector.setActivated(true);
                // timeSelector is marked activated while the popup is open, and the dismiss
                // listener clears it again; the popup is as wide as the clicked view's measured
                // width, its height of -2 is WRAP_CONTENT, and the final true makes it focusable.
                PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), -2, true);
                // The one OrderRecord returned by copyOf is shared by all four entry listeners,
                // which write into it before passing it to the view model.
                OrderRecord order = OrderRecord.copyOf(trackerBloodSugarActivity.getViewModel().order);
                textView.setOnClickListener(new TimeFilterClickListener(trackerBloodSugarActivity, order, popupWindow, 0));
                textView2.setOnClickListener(new TimeFilterClickListener(trackerBloodSugarActivity, order, popupWindow, 1));
                textView3.setOnClickListener(new TimeFilterClickListener(trackerBloodSugarActivity, order, popupWindow, 2));
                textView4.setOnClickListener(new TimeFilterClickListener(popupWindow, trackerBloodSugarActivity, order));
                popupWindow.setOnDismissListener(new TrackerDismissListener(trackerBloodSugarActivity, 1));
                // Shown below the clicked view and lifted by 20 px.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 1: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                FancyShowCaseQueue tutorialSequence = trackerBloodSugarActivity.secondaryTutorial;
                // secondaryTutorial is set by TutorialSetupRunnable; when it is null,
                // throwUninitialized is called with a name, and the throw null after it keeps the
                // branch from returning.
                if (tutorialSequence != null) {
                    tutorialSequence.cancel();
                    // Step 1 shows recordTooltip after a 700 ms delay on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialSetupRunnable(trackerBloodSugarActivity, 1), 700);
                    return;
                }
                AppUtils.throwUninitialized("queueTracker");
                throw null;
            }
            case 2: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                FancyShowCaseQueue tutorialSequence2 = trackerBloodSugarActivity.secondaryTutorial;
                if (tutorialSequence2 != null) {
                    tutorialSequence2.cancel();
                    // Step 0 shows unitTooltip next.
                    new Handler(Looper.getMainLooper()).postDelayed(new TutorialSetupRunnable(trackerBloodSugarActivity, 0), 700);
                    return;
                }
                AppUtils.throwUninitialized("queueTracker");
                throw null;
            }
            case 3: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                FancyShowCaseQueue tutorialSequence3 = trackerBloodSugarActivity.secondaryTutorial;
                if (tutorialSequence3 != null) {
                    tutorialSequence3.cancel();
                    // No further step is posted; tutorialFinished is set to true in the view model
                    // instead.
                    trackerBloodSugarActivity.getViewModel().tutorialFinished.setValue(Boolean.TRUE);
                    return;
                }
                AppUtils.throwUninitialized("queueTracker");
                throw null;
            }
            case 4: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                FancyShowCaseQueue tutorialSequence4 = trackerBloodSugarActivity.secondaryTutorial;
                if (tutorialSequence4 != null) {
                    tutorialSequence4.cancel();
                    // Same ending as action 3.
                    trackerBloodSugarActivity.getViewModel().tutorialFinished.setValue(Boolean.TRUE);
                    return;
                }
                AppUtils.throwUninitialized("queueTracker");
                throw null;
            }
            default: {
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                FancyShowCaseView fancyView = trackerBloodSugarActivity.fancyView;
                if (fancyView != null) {
                    // Hides fancyView first, then cancels tutorialSequence, a separate field from
                    // secondaryTutorial, before step 2 rebuilds all three tooltips and shows
                    // alarmTooltip.
                    fancyView.hide();
                    FancyShowCaseQueue tutorialSequence5 = trackerBloodSugarActivity.tutorialSequence;
                    if (tutorialSequence5 != null) {
                        tutorialSequence5.cancel();
                        new Handler(Looper.getMainLooper()).postDelayed(new TutorialSetupRunnable(trackerBloodSugarActivity, 2), 700);
                        return;
                    }
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                AppUtils.throwUninitialized("fancyView");
                throw null;
            }
        }
    }
}
