/*
 * Click handler for the stress history screen, where the index chosen at construction picks the
 * action. Index 0 unchecks the toggle and shows a new StressHistoryFragment in the fragment
 * container. Index 1 clears the view model's latestBlood and opens the delete dialog. Index 2
 * starts StressHistoryInitCoroutine with the IO dispatcher. Index 3 opens the time filter popup,
 * whose items use TimeFilterClickListener. Index 4 finishes the activity. Any other index opens
 * the sort dialog.
 */
package app.stress.history;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.binding.StressHistoryBinding;
import app.dialog.SortHeartRateDialog;
import app.dialog.file.DeleteFileDialog;
import app.dialogs.SortStressDialog;
import app.heartrate.ui.StressHistoryFragment;
import app.ui.base.ViewBindingDialogFragment;

import bloodpressure.ui.DismissCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;

public final class StressHistoryClickListener implements View.OnClickListener {
   public final int index;
   public final StressHistoryActivity activity;

   public StressHistoryClickListener(StressHistoryActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      StressHistoryActivity activity;
      switch (this.index) {
         case 0:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((StressHistoryBinding) activity.getBinding()).toggleView.setChecked(false);
            // The toggle is unchecked first; the new fragment and the container view's id are then
            // passed on.
            i0_2.d(activity, new StressHistoryFragment(), ((StressHistoryBinding) activity.getBinding()).fragmentContainer.getId(), true, 4);
            return;
         case 1:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Cleared before the delete dialog opens, so the dialog starts without a selected
            // record.
            activity.getHeartRateViewModel().latestBlood = null;
            ViewBindingDialogFragment deleteDialog = new DeleteFileDialog();
            FragmentManager deleteManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(deleteManager, "supportFragmentManager");
            deleteDialog.G(deleteManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
            return;
         case 2:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The init coroutine gets a null continuation and is paired with the IO dispatcher,
            // not the main thread.
            m6.b_2.m(i0_2.a(Dispatchers.getIO()), null, new StressHistoryInitCoroutine(activity, null), 3);
            return;
         case 3:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullExpressionValue(view, "it");
            View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_time_chart, null);
            // All four popup items are found by id in the freshly inflated popup layout.
            View tvAllTime = (TextView) popupView.findViewById(R.id.tvAllTime);
            View tvThisWeek = (TextView) popupView.findViewById(R.id.tvThisWeek);
            View tvThisMonth = (TextView) popupView.findViewById(R.id.tvThisMonth);
            View tvDatePick = (TextView) popupView.findViewById(R.id.tvDatePick);
            ((StressHistoryBinding) activity.getBinding()).timeFilterLayout.setActivated(true);
            // Width matches the clicked view, -2 is WRAP_CONTENT height, and true makes the popup
            // focusable.
            PopupWindow popupWindow = new PopupWindow(popupView, view.getMeasuredWidth(), -2, true);
            tvAllTime.setOnClickListener(new TimeFilterClickListener(activity, popupWindow, 0));
            tvThisWeek.setOnClickListener(new TimeFilterClickListener(activity, popupWindow, 1));
            tvThisMonth.setOnClickListener(new TimeFilterClickListener(activity, popupWindow, 2));
            // The two-argument constructor fixes index 3, the date picker branch; the three items
            // above pass 0, 1 and 2.
            tvDatePick.setOnClickListener(new TimeFilterClickListener(popupWindow, activity));
            popupWindow.setOnDismissListener(new DismissCallback(16, activity));
            // Anchored below the clicked view and shifted up 20 pixels.
            popupWindow.showAsDropDown(view, 0, -20);
            return;
         case 4:
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
         default:
            // Default branch: index 5 and any other value open the sort dialog.
            activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ViewBindingDialogFragment sortDialog = new SortStressDialog();
            FragmentManager sortManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(sortManager, "supportFragmentManager");
            sortDialog.G(sortManager, Reflection.getOrCreateKotlinClass(SortHeartRateDialog.class).getSimpleName());
            return;
      }
   }
}
