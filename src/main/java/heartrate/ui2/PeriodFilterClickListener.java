/*
 * Handles taps on HeartRateChartFragment's period-filter popup. popupType 0, 1 and 2 set filter
 * modes 1, 3 and 2 and change the period label to all time, this week and this month. Any other
 * type dismisses the popup and opens a date-range picker whose result goes to a DateRangeCallback
 * holding the fragment. The popup is dismissed on every path.
 */
package heartrate.ui2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.ui.dialog.DateRangeCallback;
import app.binding.PressureReportBinding;

public final class PeriodFilterClickListener implements View.OnClickListener {

    public final int popupType;
    public final PopupWindow popupWindow;
    public final HeartRateChartFragment fragment;

    public PeriodFilterClickListener(HeartRateChartFragment fragment, PopupWindow popupWindow, int popupType) {
        this.popupType = popupType;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    /**
     * Builds the custom-range item: popupType is fixed at 3, which takes the default branch.
     */
    public PeriodFilterClickListener(PopupWindow popupWindow, HeartRateChartFragment fragment) {
        this.popupType = 3;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int popupType = this.popupType;
        HeartRateChartFragment fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (popupType) {
            case 0: {
                int defaultMode = HeartRateChartFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                // Picking the mode that is already active skips setHeartMode and the label change,
                // so no new mode is requested; the popup still closes.
                if (fragment.getHeartRateViewModel().filterMode != 1) {
                    fragment.getHeartRateViewModel().setHeartMode(1, 0L, 0L);
                    ((PressureReportBinding) fragment.getBinding()).runTextOne.setText(fragment.getString(R.string.label_str68_all_time));
                }
                popupWindow.dismiss();
                return;
            }
            case 1: {
                int defaultMode = HeartRateChartFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                // Same rule for this week, mode 3.
                if (fragment.getHeartRateViewModel().filterMode != 3) {
                    fragment.getHeartRateViewModel().setHeartMode(3, 0L, 0L);
                    ((PressureReportBinding) fragment.getBinding()).runTextOne.setText(fragment.getString(R.string.label_str68_this_week));
                }
                popupWindow.dismiss();
                return;
            }
            case 2: {
                int defaultMode = HeartRateChartFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                // Same rule for this month, mode 2.
                if (fragment.getHeartRateViewModel().filterMode != 2) {
                    fragment.getHeartRateViewModel().setHeartMode(2, 0L, 0L);
                    ((PressureReportBinding) fragment.getBinding()).runTextOne.setText(fragment.getString(R.string.label_str68_this_month));
                }
                popupWindow.dismiss();
                return;
            }
            default: {
                int defaultMode = HeartRateChartFragment.defaultMode;
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Here the popup closes before the picker opens. In the preset branches it closes
                // after the mode change.
                popupWindow.dismiss();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                CollectionUtils.showDateRangePicker(childFragmentManager, new DateRangeCallback(1, fragment));
                return;
            }
        }
    }
}
