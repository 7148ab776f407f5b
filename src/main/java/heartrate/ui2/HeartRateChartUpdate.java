/*
 * Coroutine body that redraws the heart-rate trend chart on HeartRateFragment from precomputed
 * StressChartData. invoke creates a new instance through create and runs it once. The body passes
 * the primary series, the secondary series and the labels to a shared line-chart setup helper.
 */
package heartrate.ui2;

import com.github.mikephil.charting.charts.LineChart;

import app.binding.TrackerHomeBinding;
import app.bloodpressure.task.AppUtils;
import app.stress.model.StressChartData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import suspending.SuspendLambda;
import functions.Function2;

public final class HeartRateChartUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StressChartData chartData;
    public final HeartRateFragment fragment;

    public HeartRateChartUpdate(StressChartData stressChartData, HeartRateFragment heartRateFragment, Continuation continuation) {
        super(2, continuation);
        this.chartData = stressChartData;
        this.fragment = heartRateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HeartRateChartUpdate heartRateChartUpdate = (HeartRateChartUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        heartRateChartUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same data and fragment, with only the continuation replaced.
        return new HeartRateChartUpdate(this.chartData, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        StressChartData stressChartData = this.chartData;
        // Null data leaves the chart exactly as it was; nothing is cleared.
        if (stressChartData != null) {
            LineChart lineChart = ((TrackerHomeBinding) this.fragment.getBinding()).trendChart;
            AppUtils.checkNotNullMessage(lineChart, "binding.chartHeartRate");
            // Reads the chart from the fragment's binding, so this must run while the fragment's
            // view exists.
            AppUtils.setupLineChart(lineChart, stressChartData.primary, stressChartData.secondary, stressChartData.labels, 240.0f);
        }
        return Unit.INSTANCE;
    }
}
