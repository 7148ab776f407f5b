/*
 * Builds the eight-slice BMI pie as a coroutine body. j creates a fresh copy through k and runs p
 * on it. p turns the eight captured percentages into pie entries, writes each as a percent label,
 * and gives each slice its own color before redrawing the pieChart. The constructor copies the
 * values in and they never change, so k can rebuild an identical instance for every run.
 * WeightPieChartLoader4 draws into the same pieChart, so whichever runs last decides what is
 * shown.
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

/** Fills the eight-segment BMI pie chart and its percentage labels. */
public final class BmiPieChartLoader8 extends mn.h_2 implements qn.p_2<Object, Object, Object> {

    /**
     * The constructor takes these in slice order, first to eighth, though they are declared here
     * in a different order, so match them by name.
     */
    public final float eighthPercent;
    public final float fifthPercent;
    public final float firstPercent;
    public final float fourthPercent;
    public final DetailAnalysisBmiActivity activity;
    public final float seventhPercent;
    public final float sixthPercent;
    public final float thirdPercent;
    public final float secondPercent;

    public BmiPieChartLoader8(float firstPercent, float secondPercent, float thirdPercent, float fourthPercent,
            float fifthPercent, float sixthPercent, float seventhPercent, float eighthPercent,
            DetailAnalysisBmiActivity activity, Continuation continuation) {
        super(2, continuation);
        this.firstPercent = firstPercent;
        this.secondPercent = secondPercent;
        this.thirdPercent = thirdPercent;
        this.fourthPercent = fourthPercent;
        this.fifthPercent = fifthPercent;
        this.sixthPercent = sixthPercent;
        this.seventhPercent = seventhPercent;
        this.eighthPercent = eighthPercent;
        this.activity = activity;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // Each invocation runs on a new instance built by k and resumes it with Unit as the
        // result.
        return ((BmiPieChartLoader8) k((CoroutineScope) scope, (Continuation) completion)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new BmiPieChartLoader8(this.firstPercent, this.secondPercent, this.thirdPercent, this.fourthPercent, this.fifthPercent, this.sixthPercent, this.seventhPercent, this.eighthPercent, this.activity, continuation);
    }

    @Override
    public final Object p(Object result) {
        float first = this.firstPercent;
        float second = this.secondPercent;
        float third = this.thirdPercent;
        float fourth = this.fourthPercent;
        float fifth = this.fifthPercent;
        float sixth = this.sixthPercent;
        float seventh = this.seventhPercent;
        float eighth = this.eighthPercent;
        ArrayList entries = ListUtils.createList(result);
        // Entry order fixes slice order: the first percentage is slice one and takes the first
        // color in the list below.
        entries.add(new PieEntry(first));
        entries.add(new PieEntry(second));
        entries.add(new PieEntry(third));
        entries.add(new PieEntry(fourth));
        entries.add(new PieEntry(fifth));
        entries.add(new PieEntry(sixth));
        entries.add(new PieEntry(seventh));
        entries.add(new PieEntry(eighth));

        PieDataSet pieDataSet = new PieDataSet(entries);
        pieDataSet.k(14.0f);
        pieDataSet.j();

        // Labels are filled in slice order but go to views numbered out of sequence (metricText9,
        // 10, 12, 1, 7, 3, 5, 6). A float prints through Float.toString, so 12.5 shows as 12.5%
        // and 10 as 10.0%.
        BaseAdActivity baseAdActivity = this.activity;
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText9.setText(first + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText10.setText(second + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText12.setText(third + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText1.setText(fourth + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText7.setText(fifth + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText3.setText(sixth + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText5.setText(seventh + "%");
        ((ChartReportBinding) baseAdActivity.getBinding()).metricText6.setText(eighth + "%");

        // Colors pair with entries by position: #C34AFF first, then #6300D4 through #FF0000 via
        // the helper chain, eight in all for eight slices.
        ArrayList colors = new ArrayList();
        int firstColor = Color.parseColor("#C34AFF");
        colors.add(new Integer(firstColor));

        // Each call adds the pending color and returns the parsed next one.
        int color = Color.parseColor("#6300D4");
        color = ListUtils.addColorStop(color, colors, "#3A68FF");
        color = ListUtils.addColorStop(color, colors, "#00BE0D");
        color = ListUtils.addColorStop(color, colors, "#F5CC00");
        color = ListUtils.addColorStop(color, colors, "#FF9100");
        color = ListUtils.addColorStop(color, colors, "#FF5E00");
        color = ListUtils.addColorStop(color, colors, "#FF0000");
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
