/*
 * Handles taps on the four entries of the time popup built by TrackerActionClickListener. The
 * three preset actions switch the view model's heartMode, rewrite tvTime, fill the shared
 * OrderRecord with matching start and end times and a range type, and pass it to updateOrder. The
 * fourth action opens a date range picker instead. All four share one popup and one order
 * instance, and every action dismisses the popup.
 */
package app.tracker.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodsugar.detail.CollectionUtils;

import app.util2.DateUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;

import app.pressure.BloodPressureRepository;

import app.binding.BloodSugarBinding;

import bloodpressure.ui.RangeSelectCallback;

import order.OrderRecord;

import app.bloodpressure.task.AppUtils;

public final class TimeFilterClickListener implements View.OnClickListener {
    /**
     * 0 is all time, 1 this week, 2 this month, and any other value the custom range picker; the
     * action number differs from the heartMode and rangeType it sets (for example, action 1 sets
     * mode 3).
     */
    public final int action;
    public final TrackerBloodSugarActivity activity;
    /**
     * Mutated in place by the preset actions before updateOrder, so later reads of this same
     * instance see the new range.
     */
    public final OrderRecord order;
    public final PopupWindow popupWindow;

    public TimeFilterClickListener(TrackerBloodSugarActivity activity, OrderRecord order, PopupWindow popupWindow, int action) {
        this.action = action;
        this.activity = activity;
        this.order = order;
        this.popupWindow = popupWindow;
    }

    // Opens the custom date range picker.
    public TimeFilterClickListener(PopupWindow popupWindow, TrackerBloodSugarActivity activity, OrderRecord order) {
        // Fixed at 3 so that onClick falls to the default branch.
        this.action = 3;
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(this.activity, "this$0");
                AppUtils.checkParameterNotNull(this.order, "$order");
                AppUtils.checkParameterNotNull(this.popupWindow, "$popupWindow");
                // Skips all updates when all time is already active, so choosing it again only
                // closes the popup.
                if (this.activity.getViewModel().heartMode != 1) {
                    this.activity.getViewModel().setHeartMode(1, 0, 0);
                    ((BloodSugarBinding) this.activity.getBinding()).tvTime.setText(this.activity.getString(R.string.label_str68_all_time));
                    OrderRecord order = this.order;
                    // Start and end come from BloodPressureRepository.dayRange as a pair of
                    // numbers converted to long; rangeType is set to 1, the same value as
                    // heartMode.
                    order.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                    order.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                    order.rangeType = 1;
                    this.activity.getViewModel().updateOrder(order);
                }
                // Dismissing fires the popup's TrackerDismissListener, which clears timeSelector's
                // activated state.
                this.popupWindow.dismiss();
                return;
            }
            case 1: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(this.activity, "this$0");
                AppUtils.checkParameterNotNull(this.order, "$order");
                AppUtils.checkParameterNotNull(this.popupWindow, "$popupWindow");
                // Same guard as all time, here for mode 3; the week bounds come from
                // DateUtils.getCurrentWeekRange.
                if (this.activity.getViewModel().heartMode != 3) {
                    this.activity.getViewModel().setHeartMode(3, 0, 0);
                    ((BloodSugarBinding) this.activity.getBinding()).tvTime.setText(this.activity.getString(R.string.label_str68_this_week));
                    OrderRecord order = this.order;
                    order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                    order.rangeType = 3;
                    this.activity.getViewModel().updateOrder(order);
                }
                this.popupWindow.dismiss();
                return;
            }
            case 2: {
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(this.activity, "this$0");
                AppUtils.checkParameterNotNull(this.order, "$order");
                AppUtils.checkParameterNotNull(this.popupWindow, "$popupWindow");
                // Mode 2 and rangeType 2 go with the this-month label and the
                // DateUtils.getCurrentMonthRange bounds.
                if (this.activity.getViewModel().heartMode != 2) {
                    this.activity.getViewModel().setHeartMode(2, 0, 0);
                    ((BloodSugarBinding) this.activity.getBinding()).tvTime.setText(this.activity.getString(R.string.label_str68_this_month));
                    OrderRecord order = this.order;
                    order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                    order.rangeType = 2;
                    this.activity.getViewModel().updateOrder(order);
                }
                this.popupWindow.dismiss();
                return;
            }
            default: {
                PopupWindow popupWindow = this.popupWindow;
                TrackerBloodSugarActivity trackerBloodSugarActivity = this.activity;
                OrderRecord order = this.order;
                int defaultValue = TrackerBloodSugarActivity.defaultValue;
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(trackerBloodSugarActivity, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                // The popup closes before the picker opens; the order is handed to
                // RangeSelectCallback together with 5, and heartMode and the order are not changed
                // here.
                popupWindow.dismiss();
                FragmentManager fragmentManager = trackerBloodSugarActivity.getSupportFragmentManager();
                // Checks that the fragment manager the picker is shown through is not null.
                AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
                CollectionUtils.showDateRangePicker(fragmentManager, new RangeSelectCallback(trackerBloodSugarActivity, 5, order));
                return;
            }
        }
    }
}
