/*
 * Handles one option in the BMI date-range popup. Each preset option sets the view model's query
 * label from a string resource and dismisses the popup. It then writes start, end and type into
 * the given BmiOrder and saves it. The custom option instead opens a range dialog. The type codes
 * written here, 1 all time, 3 this week and 2 this month, are the ones WeightBmiAction maps back
 * to labels.
 */
package tellavia;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import common.AppUtils;
import app.bloodsugar.detail.CollectionUtils;

import bloodpressure.ui.RangeSelectCallback;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.WeightBmiActivity;
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel;

import kotlin.Pair;

import bmimodel.BmiOrder;

public final class DateRangeClickListener implements View.OnClickListener
{
    public final WeightBmiActivity activity;
    public final PopupWindow popupWindow;
    public final int optionIndex;
    public final BmiOrder order;
    
    /**
     * The three-argument form fixes optionIndex at 3, the custom-range branch; its argument order
     * differs from the four-argument form.
     */
    public DateRangeClickListener(final PopupWindow popupWindow, final WeightBmiActivity activity, final BmiOrder order) {
        this.optionIndex = 3;
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.order = order;
    }
    
    public DateRangeClickListener(final WeightBmiActivity activity, final PopupWindow popupWindow, final BmiOrder order, final int optionIndex) {
        this.optionIndex = optionIndex;
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.order = order;
    }
    
    @Override
    public final void onClick(final View view) {
        // Indexes 0 to 2 pick preset ranges; any other value, 3 included, opens the custom dialog.
        final int n = this.optionIndex;
        final BmiOrder order = this.order;
        final WeightBmiActivity activity = this.activity;
        final PopupWindow popupWindow = this.popupWindow;
        switch (n) {
            case 0: {
                final int u = WeightBmiActivity.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                final TrackViewBmiModel viewModel = activity.getViewModel();
                final String string = activity.getString(R.string.label_str68_all_time);
                AppUtils.checkNotNullMessage(string, "getString(R.string.label_str68_all_time)");
                viewModel.setQuery(string);
                popupWindow.dismiss();
                // With type 1, a zero start and end go with the all-time label.
                order.startTime = 0L;
                order.endTime = 0L;
                order.type = 1;
                // The order is changed in place before saving, so any other holder of this
                // BmiOrder sees the new range too.
                activity.getViewModel().saveOrder(order);
                break;
            }
            case 1: {
                final int u2 = WeightBmiActivity.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                final TrackViewBmiModel viewModel2 = activity.getViewModel();
                final String string2 = activity.getString(R.string.label_str68_this_week);
                AppUtils.checkNotNullMessage(string2, "getString(R.string.label_str68_this_week)");
                viewModel2.setQuery(string2);
                popupWindow.dismiss();
                // This week's range comes from getCustomRange, and each element is null-checked
                // before it is unboxed to a long.
                final Pair customRange = activity.getCustomRange();
                final Object first = customRange.getFirst();
                AppUtils.checkNotNull(first);
                order.startTime = ((Number)first).longValue();
                final Object second = customRange.getSecond();
                AppUtils.checkNotNull(second);
                order.endTime = ((Number)second).longValue();
                order.type = 3;
                activity.getViewModel().saveOrder(order);
                break;
            }
            case 2: {
                final int u3 = WeightBmiActivity.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(order, "$order");
                final TrackViewBmiModel viewModel3 = activity.getViewModel();
                final String string3 = activity.getString(R.string.label_str68_this_month);
                AppUtils.checkNotNullMessage(string3, "getString(R.string.label_str68_this_month)");
                viewModel3.setQuery(string3);
                popupWindow.dismiss();
                // This month's range comes from getDefaultRange and is stored with type 2.
                final Pair defaultRange = activity.getDefaultRange();
                order.startTime = ((Number)defaultRange.getFirst()).longValue();
                order.endTime = ((Number)defaultRange.getSecond()).longValue();
                order.type = 2;
                activity.getViewModel().saveOrder(order);
                break;
            }
            default: {
                final int u4 = WeightBmiActivity.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(activity, "this$0");
                AppUtils.checkParameterNotNull(order, "$order");
                // The popup closes and the label and order stay as they were. The dialog gets a
                // RangeSelectCallback built with the activity, code 7 and the same order.
                popupWindow.dismiss();
                final FragmentManager t = activity.getSupportFragmentManager();
                AppUtils.checkNotNullMessage(t, "supportFragmentManager");
                CollectionUtils.showDialog(t, new RangeSelectCallback(activity, 7, order));
                break;
            }
        }
    }
}
