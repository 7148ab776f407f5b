/*
 * Handles the dialog's clicks, chosen by actionId. Actions 0 and 1 set the view model's unitState
 * to 0 or 1, 2 opens the type list in a popup below the clicked view, and any other id reports the
 * current type to the parent and closes the dialog. Unit changes reach the screen only through the
 * unitState observer in SugarTypeObserver.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.ui.BaseBloodSugarHistoryFragment;
import bloodsugar.adapter.BloodSugarTypeAdapter;
import app.binding.DialogTypeBloodSugarBinding;
import app.binding.ListItemBinding;
import app.bloodpressure.task.AppUtils;
import bloodpressure.ui.DismissCallback;

public final class SugarDialogClickListener implements View.OnClickListener {

    public final BloodSugarTypeDialog dialog;
    public final int actionId;

    public SugarDialogClickListener(BloodSugarTypeDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        int i = actionId;
        BloodSugarTypeDialog dialog = this.dialog;
        switch(i){
            case 0:
                AppUtils.checkParameterNotNull(dialog, "this$0");
                dialog.getBloodSugarViewModel().unitState.setValue(0);
                break;
            case 1:
                AppUtils.checkParameterNotNull(dialog, "this$0");
                dialog.getBloodSugarViewModel().unitState.setValue(1);
                break;
            case 2:
                AppUtils.checkParameterNotNull(dialog, "this$0");
                DialogTypeBloodSugarBinding binding = (DialogTypeBloodSugarBinding) dialog.getBinding();
                binding.ivDropDown.setSelected(true);
                AppUtils.checkNotNullMessage(view, "it");
                ListItemBinding popupBinding = ListItemBinding.inflatePopup(LayoutInflater.from(dialog.getContext()));
                RecyclerView recyclerView = (RecyclerView) popupBinding.child;
                recyclerView.setAdapter((BloodSugarTypeAdapter) dialog.adapterLazy.getValue());
                // Each click makes a new popup and overwrites typePopup. The popup is as wide as
                // the clicked view, wraps its content in height (-2) and is focusable. Its list
                // uses the dialog's shared adapter.
                dialog.typePopup = new PopupWindow(popupBinding.getConstraintView(), view.getWidth(), -2, true);
                PopupWindow popupWindow = dialog.typePopup;
                DismissCallback callback = new DismissCallback(5, dialog);
                popupWindow.setOnDismissListener(callback);
                PopupWindow popupWindow2 = dialog.typePopup;
                AppUtils.checkNotNull(popupWindow2);
                // The y offset of -20 pixels moves the popup up over the bottom of the anchor.
                popupWindow2.showAsDropDown(view, 0, -20);
                break;
            default:
                AppUtils.checkParameterNotNull(dialog, "this$0");
                // The type shown when the dialog is closed becomes the type of the screen that
                // opened it (the add and edit screens).
                if (dialog.getParentFragment() instanceof BaseBloodSugarHistoryFragment) {
                    ((BaseBloodSugarHistoryFragment) dialog.getParentFragment()).onBloodSugarTypeSelected(dialog.getBloodSugarViewModel().bloodSugarType);
                }
                dialog.dismiss();
                break;
        }
    }
}
