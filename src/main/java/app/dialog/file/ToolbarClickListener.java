/*
 * Handles clicks in the sort dialog, with the action code choosing the effect. 0 closes the
 * dialog. 1 clears the selection, notifies the optional SelectionCallback and closes. 2, 3, 5 and
 * 6 set sort indexes 0, 1, 2 and 3. 4 sets descending, and any other code sets ascending. Only
 * codes 0 and 1 dismiss; the others change the view model and leave the dialog open.
 */
package app.dialog.file;

import android.view.View;

import util.AppUtils;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final SortDialog owner;

    public ToolbarClickListener(SortDialog sortDialog, int i) {
        this.action = i;
        this.owner = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        SortDialog sortDialog = this.owner;
        switch (i) {
            case 0:
                int no = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                sortDialog.dismissDialog();
                break;
            case 1:
                int no1 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                // Clearing comes first, so the callback runs after the view model is reset and
                // before the dialog is dismissed.
                sortDialog.getViewModel().clearSelection();
                SelectionCallback callback = sortDialog.listener;
                // The listener may be unset; in that case the selection is still cleared and the
                // dialog closed.
                if (callback != null) {
                    callback.onSelected();
                }
                sortDialog.dismissDialog();
                break;
            case 2:
                int no2 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                sortDialog.getViewModel().setSortBy(0);
                break;
            case 3:
                int no3 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                sortDialog.getViewModel().setSortBy(1);
                break;
            case 4:
                int no4 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                // Direction is written straight to sortAscending, whereas sort indexes go through
                // setSortBy.
                sortDialog.getViewModel().sortAscending.setValue(Boolean.FALSE);
                break;
            case 5:
                int no5 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                sortDialog.getViewModel().setSortBy(2);
                break;
            case 6:
                int no6 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                sortDialog.getViewModel().setSortBy(3);
                break;
            default:
                int no7 = SortDialog.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(sortDialog, "this$0");
                sortDialog.getViewModel().sortAscending.setValue(Boolean.TRUE);
                break;
        }
    }
}
