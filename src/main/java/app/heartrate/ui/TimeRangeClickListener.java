/*
 * Applies a time-range choice from the stress history popup. Modes 0, 1 and 2 set the view model's
 * filter to 1, 3 and 2 respectively (all time, this week, this month) with zero bounds, update the
 * range label, and pass that label's text to HeartRateViewModel.setCategory. Mode 3 opens a date
 * picker whose result goes to DateRangeCallback. The popup is dismissed in every mode.
 */
package app.heartrate.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;

import app.binding.FragmentStressHistoryBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.ui.dialog.DateRangeCallback;

public final class TimeRangeClickListener implements View.OnClickListener {
  /**
   * Set to 3 by the two-argument constructor; every value other than 0, 1 and 2 reaches the date
   * picker branch.
   */
  public final int mode;

  public final PopupWindow popupWindow;

  public final StressHistoryFragment fragment;

  public TimeRangeClickListener(PopupWindow popupWindow, StressHistoryFragment fragment) {
    this.mode = 3;
    this.popupWindow = popupWindow;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    StressHistoryFragment fragment = this.fragment;
    PopupWindow popupWindow = this.popupWindow;
    switch (mode) {
      case 0: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
        // Picking the active range again skips the reload: with filterMode already 1, tapping All
        // time only dismisses the popup.
        if (fragment.getViewModel().filterMode != 1) {
          // Preset ranges pass 0 for both bounds.
          fragment.getViewModel().applyFilterRange(1, 0L, 0L);
          ((FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.setText(fragment.getString(R.string.label_str68_all_time));
          fragment.getViewModel();
          // Reads back the label just set, so the category receives the localized range name.
          HeartRateViewModel.setCategory(((FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.getText().toString());
        }
        popupWindow.dismiss();
        return;
      }
      case 1: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
        // Mode numbers and filter codes differ: mode 1 sends filter 3 and mode 2 sends filter 2,
        // so This week applies 3.
        if (fragment.getViewModel().filterMode != 3) {
          fragment.getViewModel().applyFilterRange(3, 0L, 0L);
          ((FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.setText(fragment.getString(R.string.label_str68_this_week));
          fragment.getViewModel();
          HeartRateViewModel.setCategory(((FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.getText().toString());
        }
        popupWindow.dismiss();
        return;
      }
      case 2: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
        if (fragment.getViewModel().filterMode != 2) {
          fragment.getViewModel().applyFilterRange(2, 0L, 0L);
          ((FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.setText(fragment.getString(R.string.label_str68_this_month));
          fragment.getViewModel();
          HeartRateViewModel.setCategory(((FragmentStressHistoryBinding) fragment.getBinding()).tvTimeRange.getText().toString());
        }
        popupWindow.dismiss();
        return;
      }
      default: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // Dismissed before the picker opens, so the popup does not remain over the dialog.
        popupWindow.dismiss();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // The chosen range is handled by DateRangeCallback, which is given the fragment.
        CollectionUtils.showDatePicker(childFragmentManager, new DateRangeCallback(4, fragment));
        return;
      }
    }
  }

  /**
   * Used for modes 0 to 2; its argument order differs from the two-argument constructor.
   */
  public TimeRangeClickListener(StressHistoryFragment fragment, PopupWindow popupWindow, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.popupWindow = popupWindow;
  }
}
