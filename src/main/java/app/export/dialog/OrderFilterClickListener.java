/*
 * Click handler for the export date-range popup. Each instance carries an action code that picks a
 * range, writes it into the shared OrderRecord, closes the popup, and asks the export dialog's
 * view model to reload with the updated record. Codes 0, 1 and 2 set all records, this week and
 * this month directly. Any other code, including the 3 set by the three-argument constructor,
 * opens a range picker instead. The record is changed in place, so the view model receives the
 * same object the popup holds.
 */
package app.export.dialog;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.util2.DateUtils;
import bloodpressure.ui.RangeSelectCallback;
import order.OrderRecord;

public final class OrderFilterClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final OrderRecord order;
    public final ExportFileDialog fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        int defaultExportType = ExportFileDialog.DEFAULT_EXPORT_TYPE;
        switch (action) {
            case 0:
                // All records
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                popupWindow.dismiss();
                // Range types used by this listener: 1 for all records, 3 for the week and 2 for
                // the month. Here both bounds are cleared to 0.
                order.startTime = 0L;
                order.endTime = 0L;
                order.rangeType = 1;
                // Passes the changed record itself, not a copy.
                fragment.getViewModel().updateOrder(order);
                return;
            case 1:
                // Current week
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                popupWindow.dismiss();
                // Each bound is read from the pair getCurrentWeekRange returns: first is the
                // start, second is the end, each unboxed from Number.
                order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                order.rangeType = 3;
                fragment.getViewModel().updateOrder(order);
                return;
            case 2:
                // Current month
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                popupWindow.dismiss();
                // Same pattern as the week case, with the pair from getCurrentMonthRange.
                order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                order.rangeType = 2;
                fragment.getViewModel().updateOrder(order);
                return;
            // Reached for action 3 and for any other code above 2 or below 0.
            default:
                // Custom range picked by the user
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(fragment, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                popupWindow.dismiss();
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                AppUtils.checkNotNullMessage(fragmentManager, "requireActivity().supportFragmentManager");
                // Unlike the fixed ranges, the record is not changed here. It is passed, with the
                // dialog and the value 12, to the picker's callback.
                CollectionUtils.showPicker(fragmentManager, new RangeSelectCallback(order, fragment, 12));
                return;
        }
    }


    /**
     * Fixes action to 3, so a listener built this way always opens the custom range picker.
     */
    public OrderFilterClickListener(PopupWindow popupWindow, ExportFileDialog fragment, OrderRecord order) {
        this.action = 3;
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.order = order;
    }

    /**
     * Takes the record before the dialog, the reverse of the other constructor's order.
     */
    public OrderFilterClickListener(PopupWindow popupWindow, OrderRecord order, ExportFileDialog fragment, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
        this.order = order;
        this.fragment = fragment;
    }
}
