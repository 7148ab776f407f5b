/*
 * Draws the range line chart of a StressChartFragment from a StressChartData snapshot taken when
 * the coroutine is built. invoke makes a fresh instance through create and runs its invokeSuspend
 * once with Unit. The body first checks the resumed result. Then, only when the data is non-null,
 * it passes the primary and secondary series, the labels and a fixed 100.0f to
 * AppUtils.setupLineChart on binding.chartRange. The body never suspends, so it finishes in a
 * single step.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.LineChart;

import app.binding.FragmentStressChartBinding;
import app.bloodpressure.task.AppUtils;
import app.continuation.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import extensions.ViewExtensions;
import app.functions.Function2;
import app.stress.model.StressChartData;
import kotlin.coroutines.Continuation;

public final class ChartRangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StressChartData summary;
    public final StressChartFragment fragment;

    public ChartRangeCoroutine(StressChartData stressChartData, StressChartFragment stressChartFragment, Continuation continuation) {
        super(2, continuation);
        this.summary = stressChartData;
        this.fragment = stressChartFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChartRangeCoroutine coroutine = (ChartRangeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance that carries the same summary and fragment references,
        // paired with the new continuation.
        return new ChartRangeCoroutine(this.summary, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        StressChartData stressChartData = this.summary;
        // A null summary leaves whatever the chart already shows in place; nothing is cleared.
        if (stressChartData != null) {
            LineChart lineChart = ((FragmentStressChartBinding) this.fragment.getBinding()).chartRange;
            AppUtils.checkNotNullMessage(lineChart, "binding.chartRange");
            AppUtils.setupLineChart(lineChart, stressChartData.primary, stressChartData.secondary, stressChartData.labels, 100.0f);
        }
        return Unit.INSTANCE;
    }
}
