/*
 * Handles taps on the time filter popup's items, with the index picking the action. Indices 0, 1
 * and 2 set filter modes 1 (all time), 3 (this week) and 2 (this month). Each preset is applied
 * only if the view model is not already in that mode. When applied, the label text is updated and
 * copied into the view model's category. The popup is dismissed either way. Any other index, set
 * by the two-argument constructor as 3, closes the popup and opens a date range picker whose
 * result goes to DateRangeCallback.
 */
package app.stress.history;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodsugar.detail.CollectionUtils;
import app.binding.StressHistoryBinding;
import app.ui.dialog.DateRangeCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFilterClickListener implements View.OnClickListener {
   public final int index;
   public final PopupWindow popupWindow;
   public final StressHistoryActivity activity;

   // Opens the date range picker.
   public TimeFilterClickListener(PopupWindow popupWindow, StressHistoryActivity activity) {
      // Index 3 falls to the default branch, the date picker.
      this.index = 3;
      this.popupWindow = popupWindow;
      this.activity = activity;
   }

   /**
    * Used for the preset items; index 0, 1 or 2 picks the filter mode.
    */
   public TimeFilterClickListener(StressHistoryActivity activity, PopupWindow popupWindow, int index) {
      this.index = index;
      this.activity = activity;
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View view) {
      StressHistoryActivity activity;
      PopupWindow popupWindow;
      switch (this.index) {
         case 0:
            activity = this.activity;
            popupWindow = this.popupWindow;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            // Skipped when the mode is already 1, so the filter and the label are not reapplied;
            // the popup still closes.
            if (activity.getHeartRateViewModel().filterMode != 1) {
               // Preset modes pass zero start and end times.
               activity.getHeartRateViewModel().applyFilterRange(1, 0L, 0L);
               ((StressHistoryBinding) activity.getBinding()).tvTimeFilter.setText(activity.getString(R.string.label_str68_all_time));
               activity.getHeartRateViewModel();
               // The category is set from the label just written, so it matches the displayed
               // text.
               HeartRateViewModel.setCategory(((StressHistoryBinding) activity.getBinding()).tvTimeFilter.getText().toString());
            }

            popupWindow.dismiss();
            return;
         case 1:
            activity = this.activity;
            popupWindow = this.popupWindow;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            // Mode 3 is this week, for example picking it while in mode 1 switches the filter and
            // the label.
            if (activity.getHeartRateViewModel().filterMode != 3) {
               activity.getHeartRateViewModel().applyFilterRange(3, 0L, 0L);
               ((StressHistoryBinding) activity.getBinding()).tvTimeFilter.setText(activity.getString(R.string.label_str68_this_week));
               activity.getHeartRateViewModel();
               HeartRateViewModel.setCategory(((StressHistoryBinding) activity.getBinding()).tvTimeFilter.getText().toString());
            }

            popupWindow.dismiss();
            return;
         case 2:
            activity = this.activity;
            popupWindow = this.popupWindow;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            // Mode 2 is this month; picking it a second time only closes the popup.
            if (activity.getHeartRateViewModel().filterMode != 2) {
               activity.getHeartRateViewModel().applyFilterRange(2, 0L, 0L);
               ((StressHistoryBinding) activity.getBinding()).tvTimeFilter.setText(activity.getString(R.string.label_str68_this_month));
               activity.getHeartRateViewModel();
               HeartRateViewModel.setCategory(((StressHistoryBinding) activity.getBinding()).tvTimeFilter.getText().toString());
            }

            popupWindow.dismiss();
            return;
         default:
            popupWindow = this.popupWindow;
            activity = this.activity;
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The popup is closed before the picker is shown.
            popupWindow.dismiss();
            FragmentManager manager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
            // The picker result is handed to a DateRangeCallback built with 3 and the activity.
            CollectionUtils.showDateRangePicker(manager, new DateRangeCallback(3, activity));
            return;
      }
   }
}
