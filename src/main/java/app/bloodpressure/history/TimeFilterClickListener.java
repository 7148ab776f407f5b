/*
 * Handles the options in the time-range popup. Each instance holds the popup, the fragment and a
 * shared OrderRecord, and its action picks all time, this week, this month, or a custom range. For
 * the first three, it sets the time-filter label, writes start, end and rangeType into the order,
 * and applies it through the view model. It skips all of that when filterType already equals that
 * rangeType, and dismisses the popup either way. The custom option closes the popup and opens a
 * date-range picker whose RangeSelectCallback carries the same order.
 */
package app.bloodpressure.history;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.BloodPressureDetailBinding;
import app.bloodsugar.detail.CollectionUtils;
import app.pressure.BloodPressureRepository;
import order.OrderRecord;
import app.util2.DateUtils;
import bloodpressure.ui.RangeSelectCallback;

public final class TimeFilterClickListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow popupWindow;
    public final BloodPressureSelectFragment fragment;
    public final OrderRecord order;

    /**
     * Any action other than 0, 1 or 2 falls into the date-picker branch.
     */
    public TimeFilterClickListener(BloodPressureSelectFragment fragment, OrderRecord order, PopupWindow popupWindow, int action) {
        this.action = action;
        this.fragment = fragment;
        this.order = order;
        this.popupWindow = popupWindow;
    }

    public TimeFilterClickListener(PopupWindow popupWindow, BloodPressureSelectFragment fragment, OrderRecord order) {
        action = 3;
        this.popupWindow = popupWindow;
        this.fragment = fragment;

        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        OrderRecord order = this.order;
        BloodPressureSelectFragment fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (action) {
            case 0: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                // filterType is compared with the rangeType this branch writes (1 here), not with
                // the action index. With filterType already 1, tapping this option only dismisses
                // the popup.
                if (fragment.getViewModel().filterType != 1) {
                    BloodPressureDetailBinding binding = (BloodPressureDetailBinding) fragment.getBinding();
                    binding.tvTimeFilter.setText(fragment.getString(R.string.label_str68_all_time));

                    // Start and end come from the first and second values of the returned pair.
                    order.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                    order.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                    order.rangeType = 1;

                    // The order is changed in place before being applied, so this same object
                    // carries the new range into the view model.
                    fragment.getViewModel().applyOrder(order);
                }
                popupWindow.dismiss();
                break;
            }
            case 1: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                // Week writes rangeType 3 and month writes 2, so those numbers are what filterType
                // is checked against.
                if (fragment.getViewModel().filterType != 3) {
                    BloodPressureDetailBinding binding = (BloodPressureDetailBinding) fragment.getBinding();
                    binding.tvTimeFilter.setText(fragment.getString(R.string.label_str68_this_week));

                    order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                    order.rangeType = 3;

                    fragment.getViewModel().applyOrder(order);
                }
                popupWindow.dismiss();
                break;
            }
            case 2: {
                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                if (fragment.getViewModel().filterType != 2) {
                    BloodPressureDetailBinding binding = (BloodPressureDetailBinding) fragment.getBinding();
                    binding.tvTimeFilter.setText(fragment.getString(R.string.label_str68_this_month));
                    order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                    order.rangeType = 2;
                    fragment.getViewModel().applyOrder(order);
                }
                popupWindow.dismiss();
                break;
            }
            default: {

                int defaultFilter = BloodPressureSelectFragment.defaultFilter;
                // The popup closes before the picker opens on the child fragment manager. The
                // chosen range goes to a RangeSelectCallback with index 4 and the same order.
                popupWindow.dismiss();

                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                CollectionUtils.showDateRangePicker(childFragmentManager, new RangeSelectCallback(fragment, 4, order));
                break;
            }
        }
    }
}
