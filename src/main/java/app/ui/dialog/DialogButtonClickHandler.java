package app.ui.dialog;

import android.view.View;
import kotlin.Unit;

/**
 * Click handler for MoreOptionDialog's buttons. Type 0 calls onConfirm and other types call
 * onCancel. Both paths then dismiss the dialog.
 */
public final class DialogButtonClickHandler extends rn.j_2 implements qn.l_2 {

    public final int type;

    public final MoreOptionDialog moreOptionDialog;

    public DialogButtonClickHandler(MoreOptionDialog moreOptionDialog, int type) {
        super(1);
        this.type = type;
        this.moreOptionDialog = moreOptionDialog;
    }

    public final void onButtonClick(View it) {
        switch (type) {
            case 0: {
                DialogActionListener dialogActionListener = moreOptionDialog.listener;
                // A null listener skips only the callback; the dialog is still dismissed.
                if (dialogActionListener != null) {
                    dialogActionListener.onConfirm();
                }
                moreOptionDialog.dismiss();
                return;
            }
            default: {
                DialogActionListener dialogActionListener2 = moreOptionDialog.listener;
                if (dialogActionListener2 != null) {
                    dialogActionListener2.onCancel();
                }
                moreOptionDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public final Object f(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Both branches are the same; the type is resolved inside onButtonClick.
        switch (type) {
            case 0:
                onButtonClick((View) obj);
                return unit;
            default:
                onButtonClick((View) obj);
                return unit;
        }
    }
}
