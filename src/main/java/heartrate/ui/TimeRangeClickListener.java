/*
 * Handles taps on the entries of a time-range popup in TrackerHeartRateActivity, one listener per
 * entry, picked by mode. Modes 0, 1 and 2 set the view model's heart mode to 1, 3 or 2 and label
 * the range all time, this week or this month. They write the matching start and end into the
 * OrderRecord and pass it to setOrder, skipping that work when the mode is already active; the
 * popup is dismissed in every case. Any other mode closes the popup and opens the range picker.
 * The OrderRecord is changed in place, so listeners given the same instance share its state.
 */
package heartrate.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.binding.HeartRateBinding3;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import order.OrderRecord;
import app.pressure.BloodPressureRepository;
import app.util2.DateUtils;

import bloodpressure.ui.RangeSelectCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity;

public final class TimeRangeClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final TrackerHeartRateActivity activity;
    public final OrderRecord order;
    /**
     * Values 0 to 2 choose a preset range; every other value reaches the default branch.
     */
    public final int mode;

    public TimeRangeClickListener(PopupWindow popupWindow, TrackerHeartRateActivity activity, OrderRecord order) {
        // mode 3 opens the custom range picker
        this.mode = 3;
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.order = order;
    }

    /**
     * Argument order differs from the three-argument constructor; here the caller supplies mode.
     */
    public TimeRangeClickListener(TrackerHeartRateActivity activity, OrderRecord order, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.order = order;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View it) {
        int r15 = this.mode;
        final OrderRecord order = this.order;
        final TrackerHeartRateActivity this_$receiver = this.activity;
        final PopupWindow popupWindow = this.popupWindow;
        {

            switch (r15) {
                case 0:
                    int i = TrackerHeartRateActivity.DEFAULT_MODE;
                    AppUtils.checkParameterNotNull(this_$receiver, "this$0");
                    AppUtils.checkParameterNotNull(order, "$order");
                    AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                    // Re-picking the already active range changes nothing but still closes the
                    // popup.
                    if (this_$receiver.getViewModel().heartMode != 1) {
                        this_$receiver.getViewModel().setHeartMode(1, 0, 0);
                        ((HeartRateBinding3) this_$receiver.getBinding()).tvTimeRange.setText(this_$receiver.getString(R.string.label_str68_all_time));
                        // startTime and endTime come from separate calls to dayRange, taking the
                        // first and second values of the returned pair as longs.
                        order.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                        order.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                        // rangeType mirrors the heart mode code of each branch: 1 here, 3 for this
                        // week, 2 for this month.
                        order.rangeType = 1;
                        // Called only after all three fields are written, so the view model gets
                        // the full new range.
                        this_$receiver.getViewModel().setOrder(order);
                    }
                    popupWindow.dismiss();
                    break;
                case 1:
                    int i2 = TrackerHeartRateActivity.DEFAULT_MODE;
                    AppUtils.checkParameterNotNull(this_$receiver, "this$0");
                    AppUtils.checkParameterNotNull(order, "$order");
                    AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                    if (this_$receiver.getViewModel().heartMode != 3) {
                        this_$receiver.getViewModel().setHeartMode(3, 0, 0);
                        ((HeartRateBinding3) this_$receiver.getBinding()).tvTimeRange.setText(this_$receiver.getString(R.string.label_str68_this_week));
                        // E.g. choosing this week while heartMode is 1: heart mode becomes 3, the
                        // label reads this week, and the order takes the current week bounds with
                        // rangeType 3.
                        order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                        order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                        order.rangeType = 3;
                        this_$receiver.getViewModel().setOrder(order);
                    }
                    popupWindow.dismiss();
                    break;
                case 2:
                    int i3 = TrackerHeartRateActivity.DEFAULT_MODE;
                    AppUtils.checkParameterNotNull(this_$receiver, "this$0");
                    AppUtils.checkParameterNotNull(order, "$order");
                    AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                    if (this_$receiver.getViewModel().heartMode != 2) {
                        this_$receiver.getViewModel().setHeartMode(2, 0, 0);
                        ((HeartRateBinding3) this_$receiver.getBinding()).tvTimeRange.setText(this_$receiver.getString(R.string.label_str68_this_month));
                        order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                        order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                        order.rangeType = 2;
                        this_$receiver.getViewModel().setOrder(order);
                    }
                    popupWindow.dismiss();
                    break;
                default:
                    int i4 = TrackerHeartRateActivity.DEFAULT_MODE;
                    // The popup is closed before the picker appears, unlike the preset branches,
                    // which dismiss last.
                    AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                    AppUtils.checkParameterNotNull(this_$receiver, "this$0");
                    AppUtils.checkParameterNotNull(order, "$order");
                    popupWindow.dismiss();
                    FragmentManager fragmentManager = this_$receiver.getSupportFragmentManager();
                    AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
                    // RangeSelectCallback receives code 11, the activity and the order; handling
                    // of the picked range is left to it.
                    CollectionUtils.showRangePicker(fragmentManager, new RangeSelectCallback(this_$receiver, 11, order));
                    break;
            }
        }
    }
}
