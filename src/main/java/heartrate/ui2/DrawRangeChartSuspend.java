/*
 * Draws stress chart data on HeartRateChartFragment's line chart from a coroutine. k copies the
 * captured range and fragment onto a new continuation, j builds that copy and runs p straight
 * away, and p does the drawing.
 */
package heartrate.ui2;

import app.bloodpressure.task.AppUtils;
import app.binding.PressureReportBinding;
import app.stress.model.StressChartData;
import com.github.mikephil.charting.charts.LineChart;
import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DrawRangeChartSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final StressChartData $range;
    public final HeartRateChartFragment this$0;

    public DrawRangeChartSuspend(StressChartData stressChartData, HeartRateChartFragment heartRateChartFragment, Continuation continuation) {
        super(2, continuation);
        this.$range = stressChartData;
        this.this$0 = heartRateChartFragment;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new DrawRangeChartSuspend(this.$range, this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DrawRangeChartSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        StressChartData stressChartData = this.$range;
        // A null range leaves the chart as it is; otherwise primary, secondary and labels go to
        // setupLineChart with 240 as the final argument.
        if (stressChartData != null) {
            LineChart lineChart = ((PressureReportBinding) this.this$0.getBinding()).lineChart;
            AppUtils.setupLineChart(lineChart, stressChartData.primary, stressChartData.secondary, stressChartData.labels, 240.0f);
        }
        return Unit.INSTANCE;
    }
}
