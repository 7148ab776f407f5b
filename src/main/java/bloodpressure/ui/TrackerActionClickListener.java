/*
 * Handles clicks on TrackerBloodPressureActivity's controls, chosen by type. Type 0 builds and
 * shows the time range popup, wiring its entries to TimeRangeClickListener and its dismissal to
 * DismissCallback. Types 1 to 3 call a() on the activity's pendingSequence. Type 1 then posts
 * TrackerSetupRunnable type 0 after 700 ms, and types 2 and 3 set the view model's refreshTrigger
 * to true. The default branch calls a() on fancyView and tutorialSequence and posts
 * TrackerSetupRunnable type 1 after 700 ms; that runnable is what assigns pendingSequence for the
 * later types.
 */
package bloodpressure.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;

import ee.AdviceIntentFactory;
import app.binding.BloodPressureBinding2;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import order.OrderRecord;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerActionClickListener implements View.OnClickListener {

    /**
     * 0 opens the popup, 1 to 3 act on the pending tutorial queue, and any other value acts on
     * fancyView and tutorialSequence.
     */
    public final int type;
    public final TrackerBloodPressureActivity activity;

    public TrackerActionClickListener(TrackerBloodPressureActivity trackerBloodPressureActivity, int type) {
        this.type = type;
        this.activity = trackerBloodPressureActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TrackerBloodPressureActivity activity = this.activity;
        switch (type) {
            case 0:
                // Time range popup anchored below the clicked view
                AdviceIntentFactory companion = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Inflated with a null parent, so the popup content is attached to no view group
                // until the PopupWindow shows it.
                View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_time_chart, null);
                View allTimeView = (TextView) popupView.findViewById(R.id.tvAllTime);
                View thisWeekView = (TextView) popupView.findViewById(R.id.tvThisWeek);
                View thisMonthView = (TextView) popupView.findViewById(R.id.tvThisMonth);
                View datePickView = (TextView) popupView.findViewById(R.id.tvDatePick);
                ((BloodPressureBinding2) activity.getBinding()).timeFilterView.setActivated(true);
                // The popup is as wide as the clicked view's measured width, and height -2 is
                // WRAP_CONTENT; true makes the window focusable.
                PopupWindow window = new PopupWindow(popupView, view.getMeasuredWidth(), -2, true);
                Object o = activity.getViewModel().orderData.getValue();
                // Throws if orderData holds no value yet, so the popup can only open once the view
                // model has published an order.
                Intrinsics.checkNotNull(o);
                // This one record is shared by all four entry listeners.
                OrderRecord order = OrderRecord.copy((OrderRecord) o);
                allTimeView.setOnClickListener(new TimeRangeClickListener(activity, order, window, 0));
                thisWeekView.setOnClickListener(new TimeRangeClickListener(activity, order, window, 1));
                thisMonthView.setOnClickListener(new TimeRangeClickListener(activity, order, window, 2));
                datePickView.setOnClickListener(new TimeRangeClickListener(window, activity, order));
                window.setOnDismissListener(new DismissCallback(0, activity));
                // The y offset of -20 pixels pulls the popup up over the bottom edge of the
                // anchor.
                window.showAsDropDown(view, 0, -20);
                return;
            case 1:
                AdviceIntentFactory companion2 = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue sequence = activity.pendingSequence;
                // An unset pendingSequence throws UninitializedPropertyAccessException naming
                // "queueTracker" before anything else runs.
                if (sequence == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queueTracker");
                    throw null;
                }
                sequence.a();
                // After 700 ms on the main looper, TrackerSetupRunnable type 0 replaces
                // pendingSequence with a new queue holding fancyView2.
                new Handler(Looper.getMainLooper()).postDelayed(new TrackerSetupRunnable(activity, 0), 700);
                return;
            case 2:
                AdviceIntentFactory companion3 = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue sequence2 = activity.pendingSequence;
                if (sequence2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queueTracker");
                    throw null;
                }
                sequence2.a();
                // Types 2 and 3 run the same code; setting refreshTrigger to true is their only
                // effect beyond the a() call.
                activity.getViewModel().refreshTrigger.setValue(Boolean.TRUE);
                return;
            case 3:
                AdviceIntentFactory companion4 = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue sequence3 = activity.pendingSequence;
                if (sequence3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queueTracker");
                    throw null;
                }
                sequence3.a();
                activity.getViewModel().refreshTrigger.setValue(Boolean.TRUE);
                return;
            // Needs both fancyView and tutorialSequence assigned; an unset one throws, with
            // fancyView checked first.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseView fancyView = activity.fancyView;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView");
                    throw null;
                }
                fancyView.a();
                FancyShowCaseQueue tutorialSequence = activity.tutorialSequence;
                if (tutorialSequence == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                tutorialSequence.a();
                // TrackerSetupRunnable type 1 builds fancyView1 and fancyView2 and stores a new
                // pendingSequence, which types 1 to 3 later read.
                new Handler(Looper.getMainLooper()).postDelayed(new TrackerSetupRunnable(activity, 1), 700);
                return;
        }
    }
}
