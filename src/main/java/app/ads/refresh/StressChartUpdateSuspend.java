/*
 * Redraws the stress line chart of StressHomeFragment from a StressChartData snapshot. j makes a
 * new instance through k, which copies the data and the fragment, and then runs p. p checks the
 * incoming result. When the data is present, it passes the primary and secondary series and the
 * labels to AppUtils.setupLineChart on the binding's heartRateChart, together with a fixed 100.0f.
 */
package app.ads.refresh;

import kotlinx.coroutines.CoroutineScope;

import app.binding.AbstractTrackerHomeBinding;
import app.bloodpressure.task.AppUtils;
import app.stress.model.StressChartData;
import extensions.ViewExtensions;

import com.github.mikephil.charting.charts.LineChart;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StressChartUpdateSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final StressChartData chartData;
    public final StressHomeFragment fragment;

    public StressChartUpdateSuspend(StressChartData stressChartData, StressHomeFragment stressHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.chartData = stressChartData;
        this.fragment = stressHomeFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StressChartUpdateSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new StressChartUpdateSuspend(this.chartData, this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        StressChartData stressChartData = this.chartData;
        // Null data is a no-op, so the chart keeps whatever it showed before and nothing is
        // redrawn or cleared.
        if (stressChartData != null) {
            LineChart lineChart = ((AbstractTrackerHomeBinding) this.fragment.getBinding()).heartRateChart;
            AppUtils.checkNotNullMessage(lineChart, "binding.chartStress");
            AppUtils.setupLineChart(lineChart, stressChartData.primary, stressChartData.secondary, stressChartData.labels, 100.0f);
        }
        return Unit.INSTANCE;
    }
}
