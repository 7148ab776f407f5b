/*
 * Handles taps on the four entries of the time range popup that TrackerActionClickListener builds;
 * all four listeners share one PopupWindow and one OrderRecord. Types 0, 1 and 2 pick a preset
 * range (all time, this week, this month). Unless the view model's currentType already equals that
 * preset's rangeType, they set the label, fill startTime, endTime and rangeType on the shared
 * record, and pass it to updateOrder. Type 3 opens a dialog with a RangeSelectCallback instead.
 * Every type dismisses the popup, which fires its DismissCallback.
 */
package bloodpressure.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.binding.BloodPressureBinding2;
import app.bloodsugar.detail.CollectionUtils;
import app.pressure.BloodPressureRepository;
import app.util2.DateUtils;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import ee.AdviceIntentFactory;
import order.OrderRecord;
import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeClickListener implements View.OnClickListener {

    /**
     * 0 is all time, 1 this week, 2 this month, and 3 or any other value the date picker.
     */
    public final int type;
    public final PopupWindow popupWindow;
    public final TrackerBloodPressureActivity activity;
    /**
     * The preset branches change this record in place before handing it to updateOrder, and the
     * date picker branch passes it on to RangeSelectCallback.
     */
    public final OrderRecord order;

    // Date picker entry of the time range popup
    public TimeRangeClickListener(PopupWindow popupWindow, TrackerBloodPressureActivity trackerBloodPressureActivity, OrderRecord orderRecord) {
        // Fixing type at 3 sends every click to the default branch, the date picker path.
        this.type = 3;
        this.popupWindow = popupWindow;
        this.activity = trackerBloodPressureActivity;
        this.order = orderRecord;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        OrderRecord order = this.order;
        TrackerBloodPressureActivity activity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (type) {
            case 0:
                AdviceIntentFactory companion = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Example: if currentType is already 1, a tap on All time leaves the label and the
                // record untouched and only closes the popup, so no repeat update reaches the view
                // model.
                if (activity.getViewModel().currentType != 1) {
                    ((BloodPressureBinding2) activity.getBinding()).timeRangeText.setText(activity.getString(R.string.label_str68_all_time));
                    order.startTime = ((Number) BloodPressureRepository.dayRange().getFirst()).longValue();
                    order.endTime = ((Number) BloodPressureRepository.dayRange().getSecond()).longValue();
                    // Range type 1 is what OrderLabelUpdater maps back to the all-time label.
                    order.rangeType = 1;
                    activity.getViewModel().updateOrder(order);
                }
                // Runs whether or not the range changed, so the popup always closes after a preset
                // tap.
                popupWindow.dismiss();
                return;
            case 1:
                AdviceIntentFactory companion2 = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (activity.getViewModel().currentType != 3) {
                    ((BloodPressureBinding2) activity.getBinding()).timeRangeText.setText(activity.getString(R.string.label_str68_this_week));
                    order.startTime = ((Number) DateUtils.getCurrentWeekRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentWeekRange().getSecond()).longValue();
                    // This week is stored as rangeType 3 and compared against currentType 3 above.
                    order.rangeType = 3;
                    activity.getViewModel().updateOrder(order);
                }
                popupWindow.dismiss();
                return;
            case 2:
                AdviceIntentFactory companion3 = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (activity.getViewModel().currentType != 2) {
                    ((BloodPressureBinding2) activity.getBinding()).timeRangeText.setText(activity.getString(R.string.label_str68_this_month));
                    order.startTime = ((Number) DateUtils.getCurrentMonthRange().getFirst()).longValue();
                    order.endTime = ((Number) DateUtils.getCurrentMonthRange().getSecond()).longValue();
                    // This month uses 2; these numbers must stay in step with OrderLabelUpdater's
                    // label mapping.
                    order.rangeType = 2;
                    activity.getViewModel().updateOrder(order);
                }
                popupWindow.dismiss();
                return;
            default:
                AdviceIntentFactory companion4 = TrackerBloodPressureActivity.companion;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                // The popup is closed before the dialog is shown, so its DismissCallback has
                // already cleared the filter view's activated state when the dialog appears.
                popupWindow.dismiss();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                CollectionUtils.showDialog(fragmentManager, new RangeSelectCallback(activity, 0, order));
                return;
        }
    }

    /**
     * General constructor; TrackerActionClickListener uses it with types 0 to 2 for the preset
     * entries.
     */
    public TimeRangeClickListener(TrackerBloodPressureActivity trackerBloodPressureActivity, OrderRecord orderRecord, PopupWindow popupWindow, int type) {
        this.type = type;
        this.activity = trackerBloodPressureActivity;
        this.order = orderRecord;
        this.popupWindow = popupWindow;
    }
}
