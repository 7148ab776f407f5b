/*
 * Builds the four-slice pie as a coroutine body in the same way as BmiPieChartLoader8. j runs p on
 * a fresh copy from k, and p turns the four captured percentages into entries, percent labels and
 * colors before redrawing pieChart. It draws into the same pieChart as the eight-slice loader, so
 * running either one replaces the other's data.
 */
package app.bmi.ui;

import android.graphics.Color;

import ads.base.BaseAdActivity;

import com.torvozo.bloodsugarpro.bmi.activities.DetailAnalysisBmiActivity;

import app.binding.ChartReportBinding;

import java.util.ArrayList;

import listutil.ListUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Fills the four-segment pie chart and its percentage labels. */
public final class WeightPieChartLoader4 extends mn.h_2 implements qn.p_2<Object, Object, Object> {

    /**
     * Set once by the constructor in slice order, and k passes them unchanged to each new
     * instance.
     */
    public final float fourthPercent;
    public final float firstPercent;
    public final DetailAnalysisBmiActivity activity;
    public final float thirdPercent;
    public final float secondPercent;

    public WeightPieChartLoader4(float firstPercent, float secondPercent, float thirdPercent, float fourthPercent,
            DetailAnalysisBmiActivity activity, Continuation continuation) {
        super(2, continuation);
        this.firstPercent = firstPercent;
        this.secondPercent = secondPercent;
        this.thirdPercent = thirdPercent;
        this.fourthPercent = fourthPercent;
        this.activity = activity;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // Every run works on a new instance from k, resumed with Unit.
        return ((WeightPieChartLoader4) k((CoroutineScope) scope, (Continuation) completion)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new WeightPieChartLoader4(this.firstPercent, this.secondPercent, this.thirdPercent, this.fourthPercent, this.activity, continuation);
    }

    @Override
    public final Object p(Object result) {
        float first = this.firstPercent;
        float second = this.secondPercent;
        float third = this.thirdPercent;
        float fourth = this.fourthPercent;
        ArrayList entries = ListUtils.createList(result);
        // Slice order follows entry order, which also decides which color each slice receives.
        entries.add(new PieEntry(first));
        entries.add(new PieEntry(second));
        entries.add(new PieEntry(third));
        entries.add(new PieEntry(fourth));

        PieDataSet pieDataSet = new PieDataSet(entries);
        pieDataSet.k(14.0f);
        pieDataSet.j();

        // Labels go to metricText13, 2, 8 and 4 in slice order; 33.3 prints as 33.3% and 25 as
        // 25.0%.
        BaseAdActivity baseAdActivity = this.activity;
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText13.setText(first + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText2.setText(second + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText8.setText(third + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText4.setText(fourth + "%");

        // The chain yields four colors, #3A68FF, #00BE0D, #F5CC00 and #FF9100, one per entry;
        // adding a slice needs one more color stop to keep the one-to-one pairing.
        ArrayList colors = new ArrayList();
        // Each call adds the pending color and returns the parsed next one.
        int color = Color.parseColor("#3A68FF");
        color = ListUtils.addColorStop(color, colors, "#00BE0D");
        color = ListUtils.addColorStop(color, colors, "#F5CC00");
        color = ListUtils.addColorStop(color, colors, "#FF9100");
        ListUtils.addFinalColor(color, colors);

        pieDataSet.a = colors;

        PieData pieData = new PieData(pieDataSet);
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.getDescription().f = "";
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.getDescription().a();
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.setData(pieData);
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.setCenterTextRadiusPercent(0.0f);
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.setDrawHoleEnabled(true);

        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.getLegend().a = false;
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.getDescription().a = false;
        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.setClickable(false);

        ((ChartReportBinding) baseAdActivity.getBinding()).pieChart.invalidate();
        return Unit.INSTANCE;
    }
}
