package app.bloodpressure.history;

import android.widget.PopupWindow;

import app.binding.TrackerLayoutBinding;
import app.bmi.ui2.TrackerBmiFragment;

/**
 * Dismiss listener of the BMI tracker's mode popup (ClickDispatcher kind 14): when the popup closes
 * the mode button is no longer shown as active. The popup's shared order stays with the sort
 * option listeners; kind tells which popup this listener belongs to (1 = the mode popup).
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final TrackerBmiFragment fragment;
    public final Object order;
    public final int kind;

    public DismissListener(TrackerBmiFragment fragment, Object order, int kind) {
        this.fragment = fragment;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        ((TrackerLayoutBinding) this.fragment.getBinding()).modeFilter.setActivated(false);
    }
}
