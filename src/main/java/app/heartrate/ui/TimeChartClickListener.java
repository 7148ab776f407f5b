/*
 * Handles clicks on the stress history screen, with one class serving several views and mode
 * choosing the action. The actions are: select all; clear the view model's latestBlood and open a
 * delete dialog; launch a data-load coroutine on IO; pass the fragment to a helper; or open the
 * time-range popup. Each popup option gets a TimeRangeClickListener that applies its filter and
 * dismisses the popup.
 */
package app.heartrate.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import app.binding.SimpleRowBinding;
import app.binding.FragmentStressHistoryBinding;
import app.bloodpressure.task.AppUtils;
import app.dialog.file.DeleteFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.ClassReflection;

import bloodpressure.ui.DismissCallback;

import coroutines.DispatcherProvider;

import launcher.CoroutineLauncher;

public final class TimeChartClickListener implements View.OnClickListener {
  /**
   * Values 0 to 3 pick fixed actions; any other value opens the time-range popup.
   */
  public final int mode;

  public final StressHistoryFragment fragment;

  public TimeChartClickListener(StressHistoryFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    StressHistoryFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        fragment.selectAll();
        return;
      }
      case 1: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        fragment.getViewModel().latestBlood = null;
        ViewBindingDialogFragment<SimpleRowBinding> deleteFileDialog = new DeleteFileDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // Shown in the child fragment manager, tagged with the dialog class's simple name.
        deleteFileDialog.showDialog(childFragmentManager, ClassReflection.getKotlinClass(DeleteFileDialog.class).getSimpleName());
        return;
      }
      case 2: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        // The coroutine runs on the IO dispatcher and its Job is not kept, so nothing here cancels
        // it.
        CoroutineLauncher.launch(com.google.android.gms.internal.play_billing.i0_2.a(DispatcherProvider.IO), null, new DataLoadSuspend(fragment, null), 3);
        return;
      }
      case 3: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        com.google.android.gms.internal.play_billing.i0_2.C(fragment);
        return;
      }
      default: {
        int defaultState = StressHistoryFragment.DEFAULT_STATE;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkNotNullMessage(view, "it");
        View view2 = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.popup_time_chart, null);
        TextView textView3 = (TextView) view2.findViewById(R.id.tvAllTime);
        TextView textView2 = (TextView) view2.findViewById(R.id.tvThisWeek);
        TextView textView1 = (TextView) view2.findViewById(R.id.tvThisMonth);
        TextView textView4 = (TextView) view2.findViewById(R.id.tvDatePick);
        ((FragmentStressHistoryBinding) fragment.getBinding()).layoutTimeRange.setActivated(true);
        // The popup matches the anchor's measured width, uses -2 (WRAP_CONTENT) for its height,
        // and is focusable so it takes input focus.
        PopupWindow popupWindow = new PopupWindow(view2, view.getMeasuredWidth(), -2, true);
        // All time, this week and this month use modes 0, 1 and 2; the date picker row uses the
        // two-argument constructor, which sets mode 3.
        textView3.setOnClickListener(new TimeRangeClickListener(fragment, popupWindow, 0));
        textView2.setOnClickListener(new TimeRangeClickListener(fragment, popupWindow, 1));
        textView1.setOnClickListener(new TimeRangeClickListener(fragment, popupWindow, 2));
        textView4.setOnClickListener(new TimeRangeClickListener(popupWindow, fragment));
        popupWindow.setOnDismissListener(new DismissCallback(17, fragment));
        // Drops below the anchor, shifted 20 pixels up so it overlaps the row slightly.
        popupWindow.showAsDropDown(view, 0, -20);
        return;
      }
    }
  }
}
