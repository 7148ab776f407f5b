/*
 * Turns a dialog cancel into the same cancel call ClickDispatcher kind 0 makes, so backing out of
 * the dialog and clicking its control end alike; the DialogInterface argument is ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.bloodpressure.task.AppUtils;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final OnAgeGenderChangedListener dialog;

    public DialogCancelListener(OnAgeGenderChangedListener onAgeGenderChangedListener) {
        this.dialog = onAgeGenderChangedListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        OnAgeGenderChangedListener dialog = this.dialog;
        AppUtils.checkParameterNotNull(dialog, "this$0");
        dialog.cancel();
    }
}
