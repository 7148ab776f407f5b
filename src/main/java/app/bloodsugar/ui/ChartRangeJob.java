/*
 * Resets the chart screen of the detail fragment and redraws its line chart from a captured
 * ChartData. j creates a fresh copy through k with the same owner and data, then runs p with Unit.
 * p hides the detail panel and shows the hint text. Only when data is present does it pass the
 * entries, labels, colors and maximum to the shared chart setup helper.
 */
package app.bloodsugar.ui;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Collection;

import app.base.fragment.BaseFragment;
import app.binding.ChartFragmentBinding;
import model.ChartData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Hides the detail group, shows the hint and redraws the range chart.
public final class ChartRangeJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * May be null; p then changes only visibility and leaves the chart as it was.
     */
    public final ChartData $data;
    public final DetailBloodSugarFragment owner;

    public ChartRangeJob(DetailBloodSugarFragment analysisFragment, ChartData chartData, Continuation continuation) {
        super(2, continuation);
        this.owner = analysisFragment;
        this.$data = chartData;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ChartRangeJob chartRangeJob = (ChartRangeJob) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        chartRangeJob.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new ChartRangeJob(this.owner, this.$data, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseFragment baseFragment = this.owner;
        View constraintLayout = ((ChartFragmentBinding) baseFragment.getBinding()).panelOne;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cslGroupDetail");
        // 4 is View.INVISIBLE, so the panel keeps its layout space while hidden; the 0 below is
        // View.VISIBLE.
        constraintLayout.setVisibility(4);
        View textView = ((ChartFragmentBinding) baseFragment.getBinding()).statRunText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTapToSee");
        textView.setVisibility(0);
        ChartData chartData = this.$data;
        if (chartData != null) {
            LineChart lineChart = ((ChartFragmentBinding) baseFragment.getBinding()).lineChart;
            Intrinsics.checkNotNullExpressionValue(lineChart, "binding.chartRange");
            // Labels are passed as a Collection, and the top value comes from getMaxValue on the
            // same data object.
            app.bloodpressure.task.AppUtils.setupLineChart(lineChart, chartData.entries, (Collection) chartData.labels, chartData.colors, chartData.getMaxValue());
        }
        return Unit.INSTANCE;
    }
}
