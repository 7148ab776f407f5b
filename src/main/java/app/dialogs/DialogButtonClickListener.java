/*
 * Routes a click on one button of a SortStressDialog back to that dialog. Each button gets its own
 * instance, told apart by index. Index 0 calls updateOrderViews(true) and index 2 calls
 * updateOrderViews(false). Index 1 calls updateSortModeViews(2), and any other unlisted value
 * calls updateSortModeViews(3). Index 3 only calls y(false, false). Index 4 reports the dialog's
 * sortMode and sortDescending to its listener, then calls y(false, false).
 */
package app.dialogs;

import android.view.View;

import app.bloodpressure.task.AppUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final SortStressDialog fragment;
    /**
     * Fixed at construction; a value outside 0 to 4, such as 5 or -1, lands in the default branch
     * and picks sort mode 3.
     */
    public final int index;

    public DialogButtonClickListener(final SortStressDialog fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final int r10 = this.index;
        final SortStressDialog sortStressDialog = this.fragment;
        switch (r10) {
            case 4:
                int i5 = sortStressDialog.INITIAL_SORT;
                AppUtils.checkParameterNotNull(sortStressDialog, "this$0");
                final OnItemSelectedListener listener = sortStressDialog.listener;
                // With no listener attached the choice is not reported, yet y(false, false) still
                // runs.
                if (listener != null) {
                    listener.onItemSelected(sortStressDialog.sortMode, sortStressDialog.sortDescending);
                }
                sortStressDialog.y(false, false);
                break;
            case 3:
                int i6 = sortStressDialog.INITIAL_SORT;
                AppUtils.checkParameterNotNull(sortStressDialog, "this$0");
                sortStressDialog.y(false, false);
                break;
            case 2:
                int i7 = sortStressDialog.INITIAL_SORT;
                AppUtils.checkParameterNotNull(sortStressDialog, "this$0");
                sortStressDialog.updateOrderViews(false);
                break;
            case 1:
                int i8 = sortStressDialog.INITIAL_SORT;
                AppUtils.checkParameterNotNull(sortStressDialog, "this$0");
                sortStressDialog.updateSortModeViews(2);
                break;
            case 0:
                int i9 = sortStressDialog.INITIAL_SORT;
                AppUtils.checkParameterNotNull(sortStressDialog, "this$0");
                sortStressDialog.updateOrderViews(true);
                break;
            default:
                int i11 = sortStressDialog.INITIAL_SORT;
                AppUtils.checkParameterNotNull(sortStressDialog, "this$0");
                sortStressDialog.updateSortModeViews(3);
                break;
        }
    }
}
