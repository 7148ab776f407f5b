/*
 * Handles a click on one entry of the chart screen's time-range popup, and every entry dismisses
 * the popup. The three preset entries also set the marquee label and write start time, end time
 * and a range type into the shared OrderRecord. They then pass that order to the view model's
 * applyOrder. The custom-date entry instead opens a range dialog whose RangeSelectCallback
 * receives the same order. rangeType picks the entry: 0 all time, 1 this week, 2 this month. The
 * value 3 is set only by the three-argument constructor and selects the date picker.
 */
package app.eldaro;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import app.binding.PieReportBinding;
import app.bloodsugar.detail.CollectionUtils;
import app.pressure.BloodPressureRepository;
import order.OrderRecord;
import bloodpressure.ui.RangeSelectCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 2 takes the custom-range path, not only 3.
     */
    public final int rangeType;
    public final PopupWindow popupWindow;
    public final EldaRoActivity activity;
    /**
     * Shared by the popup's four listeners and changed in place before applyOrder, so it holds
     * whatever range was last picked.
     */
    public final OrderRecord order;

    // Listener for the custom date-range entry
    public TimeRangeClickListener(PopupWindow popupWindow, EldaRoActivity eldaRoActivity, OrderRecord orderRecord) {
        // Fixed at 3, which falls to the default branch of onClick.
        this.rangeType = 3;
        this.popupWindow = popupWindow;
        this.activity = eldaRoActivity;
        this.order = orderRecord;
    }

    @Override
    public final void onClick(View view) {
        int rangeType = this.rangeType;
        OrderRecord orderRecord = this.order;
        EldaRoActivity this$0 = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (rangeType) {
            case 0:
                int requestCode = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(orderRecord, "$order");
                ((PieReportBinding) this$0.getBinding()).marqueeText.setText(this$0.getString(R.string.label_str68_all_time));
                popupWindow.dismiss();
                // The all-time entry takes its bounds from BloodPressureRepository.dayRange(). It
                // calls dayRange once for the start and again for the end, then stores range type
                // 1.
                orderRecord.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                orderRecord.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                orderRecord.rangeType = 1;
                // The label is set and the popup dismissed before the order changes, so applyOrder
                // runs with the popup already closed.
                this$0.getViewModel().applyOrder(orderRecord);
                break;
            case 1:
                int requestCode2 = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(orderRecord, "$order");
                ((PieReportBinding) this$0.getBinding()).marqueeText.setText(this$0.getString(R.string.label_str68_this_week));
                popupWindow.dismiss();
                // The week and month bounds come from the pairs thisWeekRange and thisMonthRange
                // already held on the activity, not from a call made at click time.
                Pair weekRange = this$0.thisWeekRange;
                orderRecord.startTime = ((Number) weekRange.getFirst()).longValue();
                orderRecord.endTime = ((Number) weekRange.getSecond()).longValue();
                // Stored range types are 1 for all time, 3 for this week and 2 for this month, so
                // they do not match this listener's rangeType values.
                orderRecord.rangeType = 3;
                this$0.getViewModel().applyOrder(orderRecord);
                break;
            case 2:
                int requestCode3 = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(orderRecord, "$order");
                ((PieReportBinding) this$0.getBinding()).marqueeText.setText(this$0.getString(R.string.label_str68_this_month));
                popupWindow.dismiss();
                Pair monthRange = this$0.thisMonthRange;
                orderRecord.startTime = ((Number) monthRange.getFirst()).longValue();
                orderRecord.endTime = ((Number) monthRange.getSecond()).longValue();
                orderRecord.rangeType = 2;
                this$0.getViewModel().applyOrder(orderRecord);
                break;
            default:
                int requestCode4 = EldaRoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(orderRecord, "$order");
                // No label or time is written on this path; the order goes unchanged to the
                // dialog's callback.
                popupWindow.dismiss();
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                CollectionUtils.showRangeDialog(supportFragmentManager, new RangeSelectCallback(this$0, 1, orderRecord));
                break;
        }
    }

    /**
     * Used for the three preset entries, with callers passing 0, 1 or 2.
     */
    public TimeRangeClickListener(EldaRoActivity eldaRoActivity, PopupWindow popupWindow, OrderRecord orderRecord, int rangeType) {
        this.rangeType = rangeType;
        this.activity = eldaRoActivity;
        this.popupWindow = popupWindow;
        this.order = orderRecord;
    }
}
