/*
 * Coroutine body that resets the detail panel of a heart rate detail screen and redraws its range
 * line chart. It hides the value detail group and shows the tap-to-see hint. When chart data is
 * present, it passes the data's two series and its labels to the shared line chart setup. invoke
 * clones the job through create and runs it immediately, and the body finishes without suspending.
 */
package heartrate.ui2;

import android.view.View;

import app.binding.PressureStatsBinding;
import app.bloodpressure.task.AppUtils;
import app.stress.model.StressChartData;
import app.util.ViewExtensions;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChartRangeUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HeartRateDetailFragment fragment;
   public final StressChartData chartData;

   public ChartRangeUpdateJob(HeartRateDetailFragment fragment, StressChartData chartData, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.chartData = chartData;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChartRangeUpdateJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ChartRangeUpdateJob(this.fragment, this.chartData, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewExtensions.throwOnFailure(result);
      View groupDetail = ((PressureStatsBinding)this.fragment.getBinding()).panelOne;
      AppUtils.checkNotNullMessage(groupDetail, "binding.cslGroupDetail");
      // 4 is View.INVISIBLE, so the group keeps its layout space and the chart does not shift; the
      // 0 below is View.VISIBLE.
      groupDetail.setVisibility(4);
      View tapToSee = ((PressureStatsBinding)this.fragment.getBinding()).runText;
      AppUtils.checkNotNullMessage(tapToSee, "binding.tvTapToSee");
      tapToSee.setVisibility(0);
      StressChartData data = this.chartData;
      // Null data leaves the chart as it was, while the panel and hint changes above still apply.
      if (data != null) {
         LineChart chart = ((PressureStatsBinding)this.fragment.getBinding()).chart;
         AppUtils.checkNotNullMessage(chart, "binding.chartRange");
         AppUtils.setupLineChart(chart, data.primary, data.secondary, data.labels, 240.0F);
      }

      return Unit.INSTANCE;
   }
}
