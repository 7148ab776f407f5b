/*
 * Handles clicks in the BMI sort dialog, with one class serving several controls and an action
 * code deciding what a click does. Codes 0 and 1 set the sort key to 4 and 5, and any unlisted
 * code sets it to 0, all on the dialog's sort view model. Codes 2 and 3 set ascending or
 * descending order, code 4 closes the dialog, and code 5 saves, notifies the dialog's listener and
 * closes.
 */
package app.bmi.dialog;

import android.view.View;

import app.bloodpressure.task.AppUtils;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and never changed, so each control needs its own instance.
     */
    public final int action;
    public final SortBmiDialog fragment;

    public FilterClickListener(SortBmiDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int zero = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getSortViewModel().setSortBy(4);
                return;
            case 1:
                int one = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getSortViewModel().setSortBy(5);
                return;
            case 2:
                int two = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getSortViewModel().sortAscending.setValue(Boolean.TRUE);
                return;
            case 3:
                int three = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getSortViewModel().sortAscending.setValue(Boolean.FALSE);
                return;
            case 4:
                int four = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.dismissDialog();
                return;
            case 5:
                int five = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getSortViewModel().save();
                // save() returns before the listener is told; a null listener is skipped, but the
                // dialog still closes.
                DismissCallback listener = fragment.listener;
                if (listener != null) {
                    listener.onSortApplied();
                }
                fragment.dismissDialog();
                return;
            // The sort keys 0, 4 and 5 are the values that SortStateUpdater maps to the default,
            // second and third rows.
            default:
                int six = SortBmiDialog.ZERO;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.getSortViewModel().setSortBy(0);
                return;
        }
    }
}
