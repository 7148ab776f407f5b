package app.common;

import android.view.View;

import util.AppUtils;

/**
 * Both indexes do the same thing: dismiss() on the info dialog. The index only separates the
 * two views it is attached to.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int index;

    public final EditRangeInfoDialog dialog;

    public DismissClickListener(EditRangeInfoDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditRangeInfoDialog editRangeInfoDialog = this.dialog;
        switch (this.index) {
            case 0:
                AppUtils.checkParameterNotNull(editRangeInfoDialog, "this$0");
                editRangeInfoDialog.dismiss();
                return;
            default:
                AppUtils.checkParameterNotNull(editRangeInfoDialog, "this$0");
                editRangeInfoDialog.dismiss();
                return;
        }
    }
}
