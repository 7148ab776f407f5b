/*
 * Routes a click to one of several actions chosen by the int given at construction. Action 0 opens
 * a drop-down popup of four order options under the tapped view. Actions 1 to 5, and any other
 * value, start one of the fragment's two showcase queues. Some of them also schedule
 * TutorialRunnable steps or mark the chart tutorial as shown in preferences. Each action reads its
 * state from the fragment passed in, so the fragment's binding, view model and queues must be set
 * up before a click arrives.
 */
package app.bloodpressure.history;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.BloodPressureBinding;
import app.bloodpressure.task.AppUtils;
import app.prefs.SharedPrefStore;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import order.OrderRecord;

/**
 * One instance serves one action; the same class is reused for different buttons by passing a
 * different actionId.
 */
public final class BloodPressureMenuClickListener implements android.view.View.OnClickListener {

    public final BloodPressureTrackerFragment fragment;
    public final int actionId;
    public BloodPressureMenuClickListener(BloodPressureTrackerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BloodPressureTrackerFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int index = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkNotNullMessage(view, "v");
                View view9 = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.popup_mode, null);
                TextView tvAverage = (TextView) view9.findViewById(R.id.tvAverage);
                TextView tvMax = (TextView) view9.findViewById(R.id.tvMax);
                TextView tvMin = (TextView) view9.findViewById(R.id.tvMin);
                TextView tvLatest = (TextView) view9.findViewById(R.id.tvLatest);
                ((BloodPressureBinding) fragment.getBinding()).btnMode.setActivated(true);
                // The popup is as wide as the anchor view's measured width, so it lines up under
                // it; -2 is WRAP_CONTENT for the height, and true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(view9, view.getMeasuredWidth(), -2, true);
                // The order LiveData must already hold a value when the button is tapped, since
                // checkNotNull guards the read below.
                Object value = fragment.getViewModel().orderLiveData.getValue();
                AppUtils.checkNotNull(value);
                // The one record returned by OrderRecord.copyOf is handed to all four option
                // listeners and to the dismiss listener, so they all share that object.
                OrderRecord orderRecordCopyOf = OrderRecord.copyOf((OrderRecord) value);
                // Option listeners are tagged 0 to 3 in the order average, max, min, latest.
                tvAverage.setOnClickListener(new OrderOptionClickListener(fragment, orderRecordCopyOf, popupWindow, 0));
                tvMax.setOnClickListener(new OrderOptionClickListener(fragment, orderRecordCopyOf, popupWindow, 1));
                tvMin.setOnClickListener(new OrderOptionClickListener(fragment, orderRecordCopyOf, popupWindow, 2));
                tvLatest.setOnClickListener(new OrderOptionClickListener(fragment, orderRecordCopyOf, popupWindow, 3));
                popupWindow.setOnDismissListener(new DismissListener(fragment, orderRecordCopyOf, 0));
                // Shows the popup below the tapped view, shifted 20 pixels up so it overlaps the
                // anchor slightly.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            case 1:
                int index2 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // queueTracker must be initialized before this click; otherwise throwUninitialized
                // reports it by name.
                FancyShowCaseQueue tutorialSequence = fragment.queueTracker;
                if (tutorialSequence == null) {
                    AppUtils.throwUninitialized("queueTracker");
                    throw null;
                }
                tutorialSequence.start();


                ((BloodPressureBinding) fragment.getBinding()).chartView.post(new TutorialRunnable(fragment, 1));
                new Handler(Looper.getMainLooper()).postDelayed(new TutorialRunnable(fragment, 2), 700L);
                return;
            case 2:
                int index3 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence2 = fragment.queueTracker;
                if (tutorialSequence2 == null) {
                    AppUtils.throwUninitialized("queueTracker");
                    throw null;
                }
                tutorialSequence2.start();
                return;
            case 3:
                int index4 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence3 = fragment.queueTracker;
                if (tutorialSequence3 == null) {
                    AppUtils.throwUninitialized("queueTracker");
                    throw null;
                }
                tutorialSequence3.start();
                return;
            case 4:
                int index5 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                FancyShowCaseQueue tutorialSequence4 = fragment.queue;
                if (tutorialSequence4 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence4.start();
                // Uses the same 700 ms main-looper delay as action 1, here for the step tagged 0.
                new Handler(Looper.getMainLooper()).postDelayed(new TutorialRunnable(fragment, 0), 700L);
                return;
            case 5:
                int index6 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                ((SharedPrefStore) fragment.getSharePref()).markTutorialChartBloodShown();
                FancyShowCaseQueue tutorialSequence5 = fragment.queue;
                if (tutorialSequence5 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence5.start();
                return;
            // Any actionId outside 0 to 5, for example 6 or -1, takes the same path as action 5.
            default:
                int index7 = BloodPressureTrackerFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                ((SharedPrefStore) fragment.getSharePref()).markTutorialChartBloodShown();
                FancyShowCaseQueue tutorialSequence6 = fragment.queue;
                if (tutorialSequence6 == null) {
                    AppUtils.throwUninitialized("queue");
                    throw null;
                }
                tutorialSequence6.start();
                return;
        }
    }
}
