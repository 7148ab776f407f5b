/*
 * Handles taps on the rows of the time range popup opened from HeartRateHistoryFragment2. The
 * three preset rows set the view model's filter mode, write the matching label into tvTimeRange,
 * pass that label text to HeartRateViewModel.updateTimeLabel and then dismiss the popup. The
 * custom row dismisses the popup and opens a date range picker on the fragment's child fragment
 * manager, with a DateRangeCallback bound to the fragment.
 */
package heartrate.ui2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import app.binding.HeartRateBinding2;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.ui.dialog.DateRangeCallback;

// action: 0 all time, 1 this week, 2 this month, 3 custom date range
public final class TimeRangeClickListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow popup;
    public final HeartRateHistoryFragment2 fragment;

    /**
     * Used for the custom date row. It always fixes action 3, so its clicks take the default
     * branch.
     */
    public TimeRangeClickListener(PopupWindow popupWindow, HeartRateHistoryFragment2 fragment) {
        this.action = 3;
        this.popup = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        HeartRateHistoryFragment2 fragment = this.fragment;
        PopupWindow popup = this.popup;
        // Action codes and filter mode codes differ: action 0 sets mode 1, action 1 sets mode 3
        // and action 2 sets mode 2.
        switch (action) {
            case 0: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                AppUtils.checkNotNullParameter(popup, "$popupWindow");
                // Choosing the range that is already active skips setFilter and the label update,
                // but the popup is still dismissed.
                if (fragment.getViewModel().filterMode != 1) {
                    // Preset ranges pass 0L for both long arguments.
                    fragment.getViewModel().setFilter(1, 0L, 0L);
                    ((HeartRateBinding2) fragment.getBinding()).tvTimeRange.setText(fragment.getString(R.string.label_str68_all_time));
                    fragment.getViewModel();
                    // The label is read back from the view after setText, so updateTimeLabel gets
                    // the localized string just shown, such as the text of label_str68_all_time.
                    HeartRateViewModel.updateTimeLabel(((HeartRateBinding2) fragment.getBinding()).tvTimeRange.getText().toString());
                }
                popup.dismiss();
                return;
            }
            case 1: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                AppUtils.checkNotNullParameter(popup, "$popupWindow");
                if (fragment.getViewModel().filterMode != 3) {
                    fragment.getViewModel().setFilter(3, 0L, 0L);
                    ((HeartRateBinding2) fragment.getBinding()).tvTimeRange.setText(fragment.getString(R.string.label_str68_this_week));
                    fragment.getViewModel();
                    HeartRateViewModel.updateTimeLabel(((HeartRateBinding2) fragment.getBinding()).tvTimeRange.getText().toString());
                }
                popup.dismiss();
                return;
            }
            case 2: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                AppUtils.checkNotNullParameter(popup, "$popupWindow");
                if (fragment.getViewModel().filterMode != 2) {
                    fragment.getViewModel().setFilter(2, 0L, 0L);
                    ((HeartRateBinding2) fragment.getBinding()).tvTimeRange.setText(fragment.getString(R.string.label_str68_this_month));
                    fragment.getViewModel();
                    HeartRateViewModel.updateTimeLabel(((HeartRateBinding2) fragment.getBinding()).tvTimeRange.getText().toString());
                }
                popup.dismiss();
                return;
            }
            default: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(popup, "$popupWindow");
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // The popup is dismissed before the picker opens, and this branch neither checks
                // nor changes filterMode.
                popup.dismiss();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AppUtils.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                CollectionUtils.showDateRangePicker(childFragmentManager, new DateRangeCallback(2, fragment));
                return;
            }
        }
    }

    /**
     * Takes any action code, and values above 2 behave like the custom date row.
     */
    public TimeRangeClickListener(HeartRateHistoryFragment2 fragment, PopupWindow popupWindow, int action) {
        this.action = action;
        this.fragment = fragment;
        this.popup = popupWindow;
    }
}
