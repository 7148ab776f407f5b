/*
 * Coroutine body that resets the stats screen's detail area and, when chart data is present,
 * redraws the blood sugar line chart from it. DetailEventHandler launches it in the fragment's
 * lifecycle scope for classId 16. All views are reached through the fragment's binding. create
 * copies the captured fragment and data into a fresh instance, and invoke runs that copy's
 * invokeSuspend at once with Unit.
 */
package app.bloodsugar.detail;

import android.view.View;

import app.bloodpressure.task.CheckUtils;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.coroutines.Continuation;

import app.binding.StatsDetailBinding;

import extensions.ViewExtensions;

import functions.Function2;

import java.util.Collection;

import lambdas.SuspendLambda;

import model.ChartData;

import types.Unit;

// Hides the value detail card and redraws the chart with new data.
public final class ChartRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SugarTrackerFragment fragment;
    public final ChartData chartData;

    public ChartRefresher(SugarTrackerFragment fragment, ChartData chartData, Continuation completion) {
        // The arity 2 passed to super matches Function2; completion may be null, as when
        // DetailEventHandler builds the first instance.
        super(2, completion);
        this.fragment = fragment;
        this.chartData = chartData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChartRefresher(this.fragment, this.chartData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChartRefresher) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before any view is touched; the body has no suspension
        // point, so it runs straight through to the end.
        ViewExtensions.checkResult(result);
        View view = ((StatsDetailBinding) this.fragment.getBinding()).cslValueDetail;
        CheckUtils.checkNotNullMessage(view, "binding.cslValueDetail");
        // 4 is View.INVISIBLE, so the card keeps its layout space while hidden; the tap hint is
        // then shown with 0, View.VISIBLE.
        view.setVisibility(4);
        View view2 = ((StatsDetailBinding) this.fragment.getBinding()).tvTapToSee;
        CheckUtils.checkNotNullMessage(view2, "binding.tvTapToSee");
        view2.setVisibility(0);
        ChartData it = this.chartData;
        // A null chartData still resets the card and hint but leaves whatever chart was drawn
        // before.
        if (it != null) {
            LineChart lineChart = ((StatsDetailBinding) this.fragment.getBinding()).chartBloodPressure;
            CheckUtils.checkNotNullMessage(lineChart, "binding.chartBloodPressure");
            Collection labels = (Collection) it.labels;
            float maxValue = it.getMaxValue();
            // maxValue is computed by the data object and handed to setupLineChart together with
            // entries, labels and colours.
            app.bloodpressure.task.AppUtils.setupLineChart(lineChart, it.entries, labels, it.colors, maxValue);
        }
        return Unit.INSTANCE;
    }
}
