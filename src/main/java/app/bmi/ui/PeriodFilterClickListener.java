/*
 * Handles the choices of a period popup on the BMI analysis screen: three preset periods and a
 * custom range. For a preset it sets runText1 to that period's label string, dismisses the popup,
 * writes start time, end time and type into the shared BmiOrder, reloads records through the view
 * model with it and then stores it as the view model's order. Any other mode, including 3 set by
 * the first constructor, dismisses the popup and opens a range-select dialog that receives the
 * same order.
 */
package app.bmi.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

import app.binding.ChartReportBinding;
import app.bloodpressure.task.AppUtils;
import app.bloodsugar.detail.CollectionUtils;
import app.bmi2.BmiUtils;
import bloodpressure.ui.RangeSelectCallback;
import kotlin.Pair;
import bmimodel.BmiOrder;

import java.util.ArrayList;

public final class PeriodFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailAnalysisBmiActivity activity;
    public final PopupWindow popupWindow;
    /**
     * Changed in place on each preset click, not copied, so anything else holding this BmiOrder
     * sees the new range and type.
     */
    public final BmiOrder order;

    /**
     * Popup-first signature that fixes mode 3, which falls to the custom-range branch in onClick.
     */
    public PeriodFilterClickListener(PopupWindow popupWindow, DetailAnalysisBmiActivity detailAnalysisBmiActivity, BmiOrder bmiOrder) {
        this.mode = 3;
        this.popupWindow = popupWindow;
        this.activity = detailAnalysisBmiActivity;
        this.order = bmiOrder;
    }

    /**
     * Modes 0, 1 and 2 select the preset ranges; any other value behaves like mode 3.
     */
    public PeriodFilterClickListener(DetailAnalysisBmiActivity detailAnalysisBmiActivity, PopupWindow popupWindow, BmiOrder bmiOrder, int i) {
        this.mode = i;
        this.activity = detailAnalysisBmiActivity;
        this.popupWindow = popupWindow;
        this.order = bmiOrder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BmiOrder bmiOrder = this.order;
        DetailAnalysisBmiActivity detailAnalysisBmiActivity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (i) {
            case 0:
                int i2 = DetailAnalysisBmiActivity.DEFAULT_VALUE;
                // Each branch passes the activity, popup and order to
                // AppUtils.checkParameterNotNull under their captured names before touching them.
                AppUtils.checkParameterNotNull(detailAnalysisBmiActivity, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(bmiOrder, "$order");
                ((ChartReportBinding) detailAnalysisBmiActivity.getBinding()).runText1.setText(detailAnalysisBmiActivity.getString(R.string.label_str68_all_time));
                popupWindow.dismiss();
                ArrayList arrayList = BmiUtils.records;
                // Both ends come from BmiUtils.getDateRange(), called once for the first value and
                // once for the second.
                bmiOrder.startTime = ((Number) BmiUtils.getDateRange().getFirst()).longValue();
                bmiOrder.endTime = ((Number) BmiUtils.getDateRange().getSecond()).longValue();
                // Type codes used here: 1 for this range, 3 for lazyFirst and 2 for lazySecond;
                // loadRecords receives the order with its type already set.
                bmiOrder.type = 1;
                // loadRecords runs before order is assigned, so it gets the updated order as its
                // argument while the view model's order field still holds its earlier value.
                detailAnalysisBmiActivity.getViewModel().loadRecords(bmiOrder);
                // order refers to the same BmiOrder object that was just changed and passed
                // to loadRecords.
                detailAnalysisBmiActivity.getViewModel().order = bmiOrder;
                break;
            case 1:
                int i3 = DetailAnalysisBmiActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(detailAnalysisBmiActivity, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(bmiOrder, "$order");
                ((ChartReportBinding) detailAnalysisBmiActivity.getBinding()).runText1.setText(detailAnalysisBmiActivity.getString(R.string.label_str68_this_week));
                popupWindow.dismiss();
                // Week bounds come from the activity's lazyFirst pair, and each end goes through
                // AppUtils.checkNotNull before it is unboxed to a long.
                Pair longPair = detailAnalysisBmiActivity.lazyFirst;
                Object obj = longPair.getFirst();
                AppUtils.checkNotNull(obj);
                bmiOrder.startTime = ((Number) obj).longValue();
                Object obj2 = longPair.getSecond();
                AppUtils.checkNotNull(obj2);
                bmiOrder.endTime = ((Number) obj2).longValue();
                bmiOrder.type = 3;
                detailAnalysisBmiActivity.getViewModel().loadRecords(bmiOrder);
                detailAnalysisBmiActivity.getViewModel().order = bmiOrder;
                break;
            case 2:
                int i4 = DetailAnalysisBmiActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(detailAnalysisBmiActivity, "this$0");
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(bmiOrder, "$order");
                ((ChartReportBinding) detailAnalysisBmiActivity.getBinding()).runText1.setText(detailAnalysisBmiActivity.getString(R.string.label_str68_this_month));
                popupWindow.dismiss();
                // Month bounds come from the activity's lazySecond pair.
                Pair longPair2 = detailAnalysisBmiActivity.lazySecond;
                bmiOrder.startTime = ((Number) longPair2.getFirst()).longValue();
                bmiOrder.endTime = ((Number) longPair2.getSecond()).longValue();
                bmiOrder.type = 2;
                detailAnalysisBmiActivity.getViewModel().loadRecords(bmiOrder);
                detailAnalysisBmiActivity.getViewModel().order = bmiOrder;
                break;
            default:
                int i5 = DetailAnalysisBmiActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(popupWindow, "$popupWindow");
                AppUtils.checkParameterNotNull(detailAnalysisBmiActivity, "this$0");
                AppUtils.checkParameterNotNull(bmiOrder, "$order");
                // The custom-range path sets no label and loads nothing itself; it passes the
                // activity and the same order to RangeSelectCallback for the range-select dialog.
                popupWindow.dismiss();
                FragmentManager fragmentManager = detailAnalysisBmiActivity.getSupportFragmentManager();
                // The getSupportFragmentManager result is passed to AppUtils.checkNotNullMessage
                // under its name before the dialog is shown.
                AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
                CollectionUtils.showRangeSelectDialog(fragmentManager, new RangeSelectCallback(detailAnalysisBmiActivity, 8, bmiOrder));
                break;
        }
    }
}
