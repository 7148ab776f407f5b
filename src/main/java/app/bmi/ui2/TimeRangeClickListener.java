/*
 * Handles taps in the time range popup. Options 0 to 2 set the view model's query label, close the
 * popup, write a range and a type into the shared BmiOrder, and save that order. Any other option
 * closes the popup and opens a range picker, whose RangeSelectCallback receives the same order.
 * The order object is changed in place before saveOrder is called, so every holder of that
 * BmiOrder sees the new range.
 */
package app.bmi.ui2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import app.bloodpressure.task.AppUtils;
import bmimodel.BmiOrder;
import kotlin.Pair;
import bloodpressure.ui.RangeSelectCallback;

public final class TimeRangeClickListener implements View.OnClickListener {

    // 0: all time, 1: this week, 2: this month, otherwise: custom range picker
    public final int option;
    public final PopupWindow popupWindow;
    public final SelectedBmiFragment fragment;
    public final BmiOrder order;

    /**
     * This constructor always sets option 3, which falls to the default branch, so listeners built
     * with it open the custom range picker.
     */
    public TimeRangeClickListener(PopupWindow popupWindow, SelectedBmiFragment fragment, BmiOrder order) {
        this.option = 3;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        BmiOrder order = this.order;
        SelectedBmiFragment fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (i) {
            case 0:
                int defaultMode = SelectedBmiFragment.selectedMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                TrackViewBmiModel model = fragment.getViewModel();
                String label = fragment.getString(R.string.label_str68_all_time);
                AppUtils.checkNotNullMessage(label, "getString(R.string.label_str68_all_time)");
                // The localized label is handed to setQuery before the popup closes and the order
                // is saved.
                model.setQuery(label);
                popupWindow.dismiss();
                // "All time" is stored as start and end both 0. The type numbers differ from
                // the option numbers: option 0 maps to 1, option 1 to 3, and option 2 to 2.
                order.startTime = 0L;
                order.endTime = 0L;
                order.type = 1;
                fragment.getViewModel().saveOrder(order);
                return;
            case 1:
                int defaultMode2 = SelectedBmiFragment.selectedMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                TrackViewBmiModel model2 = fragment.getViewModel();
                String label2 = fragment.getString(R.string.label_str68_this_week);
                AppUtils.checkNotNullMessage(label2, "getString(R.string.label_str68_this_week)");
                model2.setQuery(label2);
                popupWindow.dismiss();
                // The week bounds come from weekRange, computed when the fragment was built. Each
                // end is checked before it is unboxed to a long.
                Pair weekRange = fragment.weekRange;
                AppUtils.checkNotNull(weekRange.getFirst());
                order.startTime = ((Number) weekRange.getFirst()).longValue();
                AppUtils.checkNotNull(weekRange.getSecond());
                order.endTime = ((Number) weekRange.getSecond()).longValue();
                order.type = 3;
                fragment.getViewModel().saveOrder(order);
                return;
            case 2:
                int defaultMode3 = SelectedBmiFragment.selectedMode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                TrackViewBmiModel model3 = fragment.getViewModel();
                String label3 = fragment.getString(R.string.label_str68_this_month);
                AppUtils.checkNotNullMessage(label3, "getString(R.string.label_str68_this_month)");
                model3.setQuery(label3);
                popupWindow.dismiss();
                // The month bounds are unboxed from monthRange, also computed when the fragment
                // was built, and are stored with type 2.
                Pair monthRange = fragment.monthRange;
                order.startTime = ((Number) monthRange.getFirst()).longValue();
                order.endTime = ((Number) monthRange.getSecond()).longValue();
                order.type = 2;
                fragment.getViewModel().saveOrder(order);
                return;
            default:
                int defaultMode4 = SelectedBmiFragment.selectedMode;
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                // The popup closes first, and then the picker opens on the child FragmentManager.
                // RangeSelectCallback gets this fragment, the number 9 and the order, so the
                // chosen range is applied to that same BmiOrder.
                popupWindow.dismiss();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                CollectionUtils.showPicker(childFragmentManager, new RangeSelectCallback(fragment, 9, order));
                return;
        }
    }

    /**
     * The caller chooses the option here, and option selects the branch onClick takes.
     */
    public TimeRangeClickListener(SelectedBmiFragment fragment, PopupWindow popupWindow, BmiOrder order, int option) {
        this.option = option;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
        this.order = order;
    }
}
