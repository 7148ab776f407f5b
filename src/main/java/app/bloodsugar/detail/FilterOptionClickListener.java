/*
 * Handles a tap on one option of the time-filter popup, chosen by caseIndex. Indexes 0, 1 and 2
 * switch the view model to all time, this week or this month, but only when it is not already in
 * that mode. Each of them sets the mode, updates the tvTime label, fills the shared OrderRecord
 * with a start time, end time and range type, and loads by that order. Any other index opens a
 * date range dialog whose RangeSelectCallback gets the fragment and the order. The popup is
 * dismissed on every path.
 */
package app.bloodsugar.detail;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.binding.TrackerBloodSugarBinding;
import app.bloodpressure.task.AppUtils;
import app.pressure.BloodPressureRepository;
import app.util2.DateUtils;

import bloodpressure.ui.RangeSelectCallback;

import com.blood.sugar.diabetes.tracker.R;

import order.OrderRecord;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final int caseIndex;

    /**
     * This three-argument constructor always sets caseIndex to 3, which falls to the default
     * branch: the custom date range dialog.
     */
    public FilterOptionClickListener(PopupWindow popupWindow, BloodSugarTrackerFragment fragment, OrderRecord order) {
        this.caseIndex = 3;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                int tab = BloodSugarTrackerFragment.TAB_TRACKER;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                // Mode codes here are 1 for all time, 3 for this week and 2 for this month.
                // FilterLabelUpdater maps these same codes back to label text.
                if (fragment.getViewModel().heartMode != 1) {
                    // Preset modes pass 0L for both custom bounds; the actual range is written
                    // into the order below.
                    fragment.getViewModel().setTimeFilter(1, 0L, 0L);
                    ((TrackerBloodSugarBinding) fragment.getBinding()).tvTime.setText(fragment.getString(R.string.label_str68_all_time));
                    // The all-time option takes its bounds from BloodPressureRepository.dayRange,
                    // and rangeType is set to the same code that was passed to setTimeFilter.
                    order.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                    order.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                    order.rangeType = 1;
                    fragment.getViewModel().loadByOrder(order);
                }

                // The dismiss sits outside the mode check, so picking the option already in effect
                // just closes the popup without reloading.
                popupWindow.dismiss();
                return;
            }
            case 1: {
                int tab = BloodSugarTrackerFragment.TAB_TRACKER;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                if (fragment.getViewModel().heartMode != 3) {
                    fragment.getViewModel().setTimeFilter(3, 0L, 0L);
                    ((TrackerBloodSugarBinding) fragment.getBinding()).tvTime.setText(fragment.getString(R.string.label_str68_this_week));
                    order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                    order.rangeType = 3;
                    fragment.getViewModel().loadByOrder(order);
                }

                popupWindow.dismiss();
                return;
            }
            case 2: {
                int tab = BloodSugarTrackerFragment.TAB_TRACKER;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                if (fragment.getViewModel().heartMode != 2) {
                    fragment.getViewModel().setTimeFilter(2, 0L, 0L);
                    ((TrackerBloodSugarBinding) fragment.getBinding()).tvTime.setText(fragment.getString(R.string.label_str68_this_month));
                    order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                    order.rangeType = 2;
                    fragment.getViewModel().loadByOrder(order);
                }

                popupWindow.dismiss();
                return;
            }
            default: {
                int tab = BloodSugarTrackerFragment.TAB_TRACKER;
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                popupWindow.dismiss();
                // The popup is closed first, and the dialog is then shown on this fragment's child
                // fragment manager.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                CollectionUtils.showDateRangeDialog(childFragmentManager, new RangeSelectCallback(fragment, 6, order));
                return;
            }
        }

    }
    /**
     * The popup, fragment and order are captured once and shared by every branch; the preset
     * branches change the order object in place.
     */
    public final PopupWindow popupWindow;
    public final BloodSugarTrackerFragment fragment;
    public final OrderRecord order;

    public FilterOptionClickListener(BloodSugarTrackerFragment fragment, OrderRecord order, PopupWindow popupWindow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.order = order;
        this.popupWindow = popupWindow;
    }
}
