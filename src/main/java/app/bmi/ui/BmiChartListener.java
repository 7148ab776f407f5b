/*
 * Links value selection on the BMI line chart to the detail screen. When an entry is chosen, its
 * index is used to look up a BmiInfo in the view model's bmiValues, and that record is published
 * through mutableChart. The no-argument callback sets mutableChart back to null. With actionType 0
 * only that view model state changes; any other value also swaps the detail group and the
 * tap-to-see hint.
 */
package app.bmi.ui;

import android.view.View;

import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;
import com.torvozo.bloodsugarpro.bmi.viewmodels.DetailAnalysisBmiViewModel;

import bmi.BmiInfo;

import app.binding.ChartReportBinding;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Chart selection listener; actionType 0 only updates the selection, others also toggle the detail group. */
public final class BmiChartListener implements OnChartValueSelectedListener {

    public final int actionType;
    public final DetailAnalysisBmiActivity activity;

    public BmiChartListener(DetailAnalysisBmiActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void f() {
        DetailAnalysisBmiActivity activity = this.activity;
        switch (this.actionType) {
            case 0:
                activity.getViewModel().mutableChart.setValue(null);
                return;
            default:
                activity.getViewModel().mutableChart.setValue(null);
                View groupDetail = ((ChartReportBinding) activity.getBinding()).cslGroupDetail;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hint replaces the detail group
                // while the group keeps its layout space.
                groupDetail.setVisibility(4);
                View tapToSee = ((ChartReportBinding) activity.getBinding()).tvTapToSee;
                tapToSee.setVisibility(0);
                return;
        }
    }

    @Override
    public final void b(Entry entry) {
        int actionType = this.actionType;
        DetailAnalysisBmiActivity activity = this.activity;
        switch (actionType) {
            case 0: {
                DetailAnalysisBmiViewModel viewModel = activity.getViewModel();
                // The value from a() is truncated to int and used as an index into bmiValues, so
                // it must lie inside that list; for example, 3.0 picks element 3.
                BmiInfo bmiInfo = (BmiInfo) activity.getViewModel().bmiValues.get((int) entry.a());
                // A null element leaves the earlier value in mutableChart untouched.
                if (bmiInfo != null) {
                    viewModel.mutableChart.setValue(bmiInfo);
                }
                return;
            }
            default: {
                // The views are swapped before the lookup, so the detail group shows even when the
                // element is null and mutableChart keeps its old value.
                View groupDetail = ((ChartReportBinding) activity.getBinding()).cslGroupDetail;
                groupDetail.setVisibility(0);
                View tapToSee = ((ChartReportBinding) activity.getBinding()).tvTapToSee;
                tapToSee.setVisibility(4);
                DetailAnalysisBmiViewModel viewModel2 = activity.getViewModel();
                BmiInfo bmiInfo2 = (BmiInfo) activity.getViewModel().bmiValues.get((int) entry.a());
                if (bmiInfo2 != null) {
                    viewModel2.mutableChart.setValue(bmiInfo2);
                }
                return;
            }
        }
    }
}
