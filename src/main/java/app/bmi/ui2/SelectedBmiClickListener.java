/*
 * Serves several buttons on the selected-BMI screen, with action choosing the behaviour. 0 clears
 * the selection and then calls i0_2.C on the fragment, 1 shows the delete dialog, and 2 toggles
 * select all. 3 starts the report once the fragment is started, and any other value opens a
 * time-range popup below the clicked view. Each branch reads the fragment's view model or
 * managers, so it must run while the fragment is attached.
 */
package app.bmi.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.binding.FragmentSelectedBmiBinding;
import app.binding.SimpleRowBinding;
import app.bloodpressure.task.AppUtils;
import bmimodel.BmiOrder;
import app.coroutines.LifecycleCoroutineScopes;
import app.dialog.file.DeleteFileDialog;
import app.ui.base.ViewBindingDialogFragment;
import bloodpressure.ui.DismissCallback;
import app.util.collection.Reflection;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.play_billing.i0_2;

public final class SelectedBmiClickListener implements View.OnClickListener {

    public final int action;
    public final SelectedBmiFragment owner;

    public SelectedBmiClickListener(SelectedBmiFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        int action = this.action;
        SelectedBmiFragment fragment = this.owner;
        switch (action) {
            case 0: {
                int mode = SelectedBmiFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getViewModel().clearSelection();
                i0_2.C(fragment);
                return;
            }
            case 1: {
                int mode = SelectedBmiFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");

                ViewBindingDialogFragment<SimpleRowBinding> dialog = new DeleteFileDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The tag is DeleteFileDialog's simple class name, the same tag the history screen
                // uses for its delete dialog.
                dialog.show(childFragmentManager, Reflection.getKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            case 2: {
                int mode = SelectedBmiFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getViewModel().toggleSelectAll();
                return;
            }
            case 3: {
                int mode = SelectedBmiFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // launchWhenStarted delays the report until the fragment is at least STARTED.
                LifecycleCoroutineScopes.getLifecycleScope(fragment).launchWhenStarted(new BmiHistoryReportStarter(fragment, null));
                return;
            }
            default: {
                int mode = SelectedBmiFragment.defaultMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkNotNullMessage(it, "it");

                // Inflated with no parent, so the popup view gets no layout params from a
                // container.
                View popupView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.popup_time_chart, null);

                TextView tvAllTime = popupView.findViewById(R.id.tvAllTime);
                TextView tvThisWeek = popupView.findViewById(R.id.tvThisWeek);
                TextView tvThisMonth = popupView.findViewById(R.id.tvThisMonth);
                TextView tvDatePick = popupView.findViewById(R.id.tvDatePick);

                ((FragmentSelectedBmiBinding) fragment.getBinding()).timeSelector.setActivated(true);

                // Popup rộng bằng view được bấm, cao theo nội dung
                PopupWindow window = new PopupWindow(popupView, it.getMeasuredWidth(), -2, true);

                // checkNotNull throws when mutableOrder has no value yet. Each range listener then
                // gets the same order made by BmiOrder.copyOf.
                Object value = fragment.getViewModel().mutableOrder.getValue();
                AppUtils.checkNotNull(value);
                BmiOrder order = BmiOrder.copyOf((BmiOrder) value);

                // The three preset views get indexes 0, 1 and 2 in that order. The date-pick view
                // uses the constructor without an index.
                tvAllTime.setOnClickListener(new TimeRangeClickListener(fragment, window, order, 0));
                tvThisWeek.setOnClickListener(new TimeRangeClickListener(fragment, window, order, 1));
                tvThisMonth.setOnClickListener(new TimeRangeClickListener(fragment, window, order, 2));
                tvDatePick.setOnClickListener(new TimeRangeClickListener(window, fragment, order));

                // DismissCallback with code 10 receives the dismissal; timeSelector was set
                // activated above, before the popup is shown.
                window.setOnDismissListener(new DismissCallback(10, fragment));
                // Shown as a drop-down anchored to the clicked view and offset 20 pixels upward;
                // its width was matched to that view via getMeasuredWidth.
                window.showAsDropDown(it, 0, -20);
                return;
            }
        }
    }
}
