/*
 * Routes clicks on the heart rate history screen to one of five behaviours, chosen by the action
 * code given at construction: flipping the fragment's select-all flag and pushing it to its
 * RecordAdapter, opening a DeleteFileDialog, launching a ShareReportCoroutine, handing the
 * fragment to i0_2.C, or showing a time range popup. Every branch reads state from the same
 * HeartRateHistoryFragment2, so the fragment's binding, view model and adapter must exist before a
 * click arrives. The popup branch gives each of its rows a TimeRangeClickListener, which either
 * applies a range or opens a date picker, and dismisses the popup.
 */
package heartrate.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;

import adapters.RecordAdapter;
import app.binding.HeartRateBinding2;
import app.binding.SimpleRowBinding;
import app.bloodpressure.task.AppUtils;
import app.dialog.file.DeleteFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import app.util.collection.ReflectionHelper;
import bloodpressure.ui.DismissCallback;
import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

/**
 * One listener serves several views, and action picks the branch. 0 toggles select-all, 1 opens the
 * delete dialog, 2 shares the selected records, 3 passes the fragment to i0_2.C, and any other value
 * opens the time range popup.
 */
public final class HeartRateClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Any code other than 0 to 3 falls to the popup branch, so 7 behaves
     * like any other unknown code.
     */
    public final int action;
    public final HeartRateHistoryFragment2 fragment;

    public HeartRateClickListener(HeartRateHistoryFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        HeartRateHistoryFragment2 fragment = this.fragment;
        switch (action) {
            case 0: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // Toggle select-all and pass it on to the adapter
                boolean editMode = fragment.allSelected ^= true;
                // The flag is flipped before this check, so if heartAdapter is still null the
                // click fails with an exception naming the property while allSelected stays
                // toggled.
                RecordAdapter heartAdapter = fragment.heartAdapter;
                if (heartAdapter == null) {
                    AppUtils.throwUninitializedPropertyAccessException("heartAdapter");
                    throw null;
                }
                // The adapter receives the new flag first and only then does updateSelection run
                // on the fragment. A second click flips the flag back and passes false.
                heartAdapter.setSelectAll(editMode);
                fragment.updateSelection();
                return;
            }
            case 1: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // saveLatestItem on the view model is cleared before the dialog is shown.
                fragment.getViewModel().saveLatestItem = null;
                ViewBindingDialogFragment<SimpleRowBinding> dialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AppUtils.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Using the child fragment manager ties the dialog to this fragment's lifecycle,
                // and the tag is the dialog class's simple name.
                dialog.showDialog(childFragmentManager,
                        ReflectionHelper.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            case 2: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // The share work runs in a ShareReportCoroutine launched on a scope built from
                // AppDispatchers.IO, so onClick returns at once instead of blocking the UI thread.
                CoroutineLauncher.launch(
                        com.google.android.gms.internal.play_billing.i0_2.a(AppDispatchers.IO), null,
                        new ShareReportCoroutine(fragment, null), 3);
                return;
            }
            case 3: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                com.google.android.gms.internal.play_billing.i0_2.C(fragment);
                return;
            }
            default: {
                int stableFlag = HeartRateHistoryFragment2.stableFlag;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                AppUtils.checkNotNullExpressionValue(it, "it");
                // Show the time range popup below the clicked view
                View popupView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.popup_time_chart, null);
                TextView tvAllTime = popupView.findViewById(R.id.tvAllTime);
                TextView tvThisWeek = popupView.findViewById(R.id.tvThisWeek);
                TextView tvThisMonth = popupView.findViewById(R.id.tvThisMonth);
                TextView tvDatePick = popupView.findViewById(R.id.tvDatePick);
                ((HeartRateBinding2) fragment.getBinding()).btnTimeRange.setActivated(true);
                // Width copies the clicked view's measured width, so a 320 px button gives a 320
                // px popup. Height -2 is WRAP_CONTENT, and true makes the popup focusable so a
                // touch outside dismisses it.
                PopupWindow popupWindow = new PopupWindow(popupView, it.getMeasuredWidth(), -2, true);
                // Each row listener gets the popup so it can dismiss it. These three use actions
                // 0, 1 and 2, while the date pick row uses the two-argument constructor, which
                // fixes action 3.
                tvAllTime.setOnClickListener(new TimeRangeClickListener(fragment, popupWindow, 0));
                tvThisWeek.setOnClickListener(new TimeRangeClickListener(fragment, popupWindow, 1));
                tvThisMonth.setOnClickListener(new TimeRangeClickListener(fragment, popupWindow, 2));
                tvDatePick.setOnClickListener(new TimeRangeClickListener(popupWindow, fragment));
                popupWindow.setOnDismissListener(new DismissCallback(14, fragment));
                // Anchored at the clicked view's left edge and shifted up 20 px, so the popup
                // overlaps the bottom of the view.
                popupWindow.showAsDropDown(it, 0, -20);
                return;
            }
        }
    }
}
