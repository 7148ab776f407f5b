package app.bloodpressure.history;

import android.widget.PopupWindow;

import app.binding.BloodPressureBinding;
import app.binding.TrackerLayoutBinding;
import app.bmi.ui2.TrackerBmiFragment;
import com.torvozo.bloodsugarpro.bloodpressure.viewmodel.BloodPressureViewModel;
import order.OrderRecord;

/**
 * Dismiss listener of the trackers' mode popups; kind tells which popup this listener belongs to.
 * Kind 0 (BloodPressureMenuClickListener case 0): the blood pressure mode button is no longer
 * shown as active and the mode the popup stored in the order copy is applied to the statistics.
 * Kind 1 (ClickDispatcher kind 14): the BMI tracker's mode button is no longer shown as active; the
 * popup's shared order stays with the sort option listeners.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final Object fragment;
    public final Object order;
    public final int kind;

    public DismissListener(TrackerBmiFragment fragment, Object order, int kind) {
        this.fragment = fragment;
        this.order = order;
        this.kind = kind;
    }

    public DismissListener(BloodPressureTrackerFragment fragment, Object order, int kind) {
        this.fragment = fragment;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        if (this.kind == 0) {
            BloodPressureTrackerFragment f = (BloodPressureTrackerFragment) this.fragment;
            ((BloodPressureBinding) f.getBinding()).btnMode.setActivated(false);
            BloodPressureViewModel vm = f.getViewModel();
            vm.filter.sortType = ((OrderRecord) this.order).sortType;
            vm.genStats();
            return;
        }
        ((TrackerLayoutBinding) ((TrackerBmiFragment) this.fragment).getBinding()).modeFilter.setActivated(false);
    }
}
