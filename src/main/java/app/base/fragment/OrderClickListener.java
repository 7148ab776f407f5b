package app.base.fragment;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.bloodsugar.detail.CollectionUtils;
import app.pressure.BloodPressureRepository;
import app.util2.DateUtils;
import bloodpressure.ui.RangeSelectCallback;
import order.OrderRecord;

/**
 * Click handler for the entries of the range popup menu. The kind selects the action:
 * <ul>
 *   <li>0 — day range</li>
 *   <li>1 — week range</li>
 *   <li>2 — month range</li>
 *   <li>anything else — custom range picker</li>
 * </ul>
 */
public final class OrderClickListener implements View.OnClickListener{
    public final PopupWindow popupWindow;
    public final OrderRecord order;
    public final BaseFragment host;
    public final int kind;

    /**
     * Kinds 0 to 2 apply a fixed range; every other value opens the custom range picker.
     */
    public OrderClickListener(final PopupWindow popupWindow, final OrderRecord order, final BaseFragment host, final int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
        this.order = order;
        this.host = host;
    }

    /** Creates the handler that opens the custom range picker. */
    public OrderClickListener(final PopupWindow popupWindow, final BaseFragment host, final OrderRecord order) {
        // Kind 3 reaches the default branch, so this constructor always yields a picker handler.
        this.kind = 3;
        this.popupWindow = popupWindow;
        this.host = host;
        this.order = order;
    }

    /**
     * Dismisses the popup, then applies the chosen range to the order and notifies the host
     * fragment, or opens the custom range picker.
     */
    @Override
    public final void onClick(final View it) {
        switch (this.kind) {
            case 0:
                final int dayCode = BaseFragment.INITIAL_CODE;
                // The popup is dismissed first in every branch, so it closes whichever action
                // follows.
                this.popupWindow.dismiss();
                this.order.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                this.order.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                // The type codes do not follow the kind order: day is 1, week is 3 and month is 2.
                this.order.rangeType = 1;
                // The host is notified only after start, end and type are all set, so it sees a
                // complete order.
                this.host.onOrderSelected(this.order);
                break;
            case 1:
                final int weekCode = BaseFragment.INITIAL_CODE;
                this.popupWindow.dismiss();
                this.order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                this.order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                this.order.rangeType = 3;
                this.host.onOrderSelected(this.order);
                break;
            case 2:
                final int monthCode = BaseFragment.INITIAL_CODE;
                this.popupWindow.dismiss();
                this.order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                this.order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                this.order.rangeType = 2;
                this.host.onOrderSelected(this.order);
                break;
            default:
                final int customCode = BaseFragment.INITIAL_CODE;
                this.popupWindow.dismiss();
                FragmentManager childFragmentManager = this.host.getChildFragmentManager();
                
                // The same order and host go to the picker callback, so the picker, not this
                // listener, updates the order.
                CollectionUtils.showPicker(childFragmentManager, (new RangeSelectCallback(this.order, this.host, 10)));
        }

    }
}
