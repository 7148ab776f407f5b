/*
 * Click handler for the stress chart's range popup; the option chosen at construction decides what
 * a click does. Options 0, 1 and 2 apply a preset filter to the fragment's view model and update
 * the range label, but only when that filter is not already active. Every branch dismisses the
 * popup. Any other option dismisses first and then opens a date-range dialog on the child fragment
 * manager, with a DateRangeCallback bound to the fragment.
 */
package app.heartrate.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import app.binding.FragmentStressChartBinding;
import app.bloodsugar.detail.CollectionUtils;
import app.ui.dialog.DateRangeCallback;

import com.blood.sugar.diabetes.tracker.R;

public final class RangeOptionClickListener implements View.OnClickListener {
    /**
     * Option numbers do not equal filter modes: option 0 applies mode 1, option 1 applies mode 3
     * and option 2 applies mode 2.
     */
    public final int option;
    public final PopupWindow popupWindow;
    public final StressChartFragment fragment;

    /**
     * This constructor always uses option 3, which takes the default branch and opens the custom
     * date-range dialog.
     */
    public RangeOptionClickListener(PopupWindow popupWindow, StressChartFragment stressChartFragment) {
        this.option = 3;
        this.popupWindow = popupWindow;
        this.fragment = stressChartFragment;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        StressChartFragment stressChartFragment = this.fragment;
        switch (this.option) {
            case 0:
                AppUtils.checkParameterNotNull(stressChartFragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                // The check avoids a needless refilter. For example, choosing all time while
                // filterMode is already 1 only closes the popup.
                if (stressChartFragment.getViewModel().filterMode != 1) {
                    // Preset modes pass 0 for both range bounds; only a custom range would need
                    // real bounds.
                    stressChartFragment.getViewModel().applyFilterRange(1, 0L, 0L);
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvRangeFilter.setText(stressChartFragment.getString(R.string.label_str68_all_time));
                }
                popupWindow.dismiss();
                return;
            case 1:
                AppUtils.checkParameterNotNull(stressChartFragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                if (stressChartFragment.getViewModel().filterMode != 3) {
                    stressChartFragment.getViewModel().applyFilterRange(3, 0L, 0L);
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvRangeFilter.setText(stressChartFragment.getString(R.string.label_str68_this_week));
                }
                popupWindow.dismiss();
                return;
            case 2:
                AppUtils.checkParameterNotNull(stressChartFragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                if (stressChartFragment.getViewModel().filterMode != 2) {
                    stressChartFragment.getViewModel().applyFilterRange(2, 0L, 0L);
                    ((FragmentStressChartBinding) stressChartFragment.getBinding()).tvRangeFilter.setText(stressChartFragment.getString(R.string.label_str68_this_month));
                }
                popupWindow.dismiss();
                return;
            default:
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(stressChartFragment, "this$0");
                // Dismissed before the dialog opens, so the popup does not stay on screen behind
                // it.
                popupWindow.dismiss();
                FragmentManager childFragmentManager = stressChartFragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The 5 passed to DateRangeCallback is a fixed argument, given as is.
                CollectionUtils.showDateRangeDialog(childFragmentManager, new DateRangeCallback(5, stressChartFragment));
                return;
        }
    }

    /**
     * Values other than 0, 1 and 2 behave like the custom-range option.
     */
    public RangeOptionClickListener(StressChartFragment stressChartFragment, PopupWindow popupWindow, int i) {
        this.option = i;
        this.fragment = stressChartFragment;
        this.popupWindow = popupWindow;
    }
}
