/*
 * Coroutine body that resets the blood-sugar tracker's detail panel and redraws its line chart
 * from one ChartData snapshot. FragmentCallback queues it with launchWhenStarted. invoke builds a
 * fresh copy through create and runs invokeSuspend once. invokeSuspend swaps the detail panel for
 * the tap hint and, when data is present, hands its entries, labels, colors and maximum to
 * setupLineChart.
 */
package app.bloodsugar.ui;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import app.base.fragment.BaseFragment;
import app.binding.TrackerSugarBinding;
import app.bloodpressure.task.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import functions.Function2;
import lambdas.SuspendLambda;
import model.ChartData;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class ChartUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackerSugarFragment fragment;
    public final ChartData pressureEntry;

    public ChartUpdateJob(TrackerSugarFragment fragment2, ChartData chartData, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
        this.pressureEntry = chartData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance built by create, carrying the same fragment and chart
        // data, so the final fields are shared by every run.
        ChartUpdateJob job = (ChartUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartUpdateJob(this.fragment, this.pressureEntry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs before any view is touched, so if it throws, neither the visibility
        // changes nor the chart update happen.
        ViewExtensions.throwOnFailure(obj);
        BaseFragment baseFragment = this.fragment;
        View view = ((TrackerSugarBinding) baseFragment.getBinding()).cslValueDetail;
        AppUtils.checkNotNullMessage(view, "binding.cslValueDetail");
        // 4 is View.INVISIBLE, so the hidden detail panel still takes its space and the views
        // around it do not move.
        view.setVisibility(4);
        View view2 = ((TrackerSugarBinding) baseFragment.getBinding()).tvTapToSee;
        AppUtils.checkNotNullMessage(view2, "binding.tvTapToSee");
        view2.setVisibility(0);
        ChartData chartData = this.pressureEntry;
        // A null snapshot still performs the visibility swap above but leaves the chart exactly as
        // it was.
        if (chartData != null) {
            LineChart lineChart = ((TrackerSugarBinding) baseFragment.getBinding()).chartBloodPressure;
            AppUtils.checkNotNullMessage(lineChart, "binding.chartBloodPressure");
            Collection labels = (Collection) chartData.labels;
            float maxValue = chartData.getMaxValue();
            app.bloodpressure.task.AppUtils.setupLineChart(lineChart, chartData.entries, labels, chartData.colors, maxValue);
        }
        return Unit.INSTANCE;
    }
}
