/*
 * Coroutine body that fills the analysis screen's pie chart from four percentages captured at
 * construction. j builds a fresh instance through k and runs p with Unit. p turns the four values
 * into slices in the given order, writes each value into its label, and assigns a colour list. It
 * then applies the data and display settings to the chart before redrawing it. Every view is
 * reached through AnalysisDetailFragment.getBinding, so p needs the fragment's view to exist.
 */
package app.bloodsugar.ui;

import android.graphics.Color;

import app.binding.AnalysisDetailBinding;
import app.util.ListUtils;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public final class PieChartUpdateJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final float percent1;
    public final float percent2;
    public final float percent3;
    public final float percent4;

    public final AnalysisDetailFragment chartController;

    public PieChartUpdateJob(float percent1, float percent2, float percent3, float percent4, 
                             AnalysisDetailFragment chartController, Continuation completion) {
        super(2, completion);
        this.percent1 = percent1;
        this.percent2 = percent2;
        this.percent3 = percent3;
        this.percent4 = percent4;
        this.chartController = chartController;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        PieChartUpdateJob job = (PieChartUpdateJob) k((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = Unit.INSTANCE;
        job.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        // The four values and the fragment are copied into the new instance, so every start draws
        // the same chart.
        return new PieChartUpdateJob(percent1, percent2, percent3, percent4, chartController, completion);
    }

    @Override
    public final Object p(Object obj) {
        ArrayList arrayList = ListUtils.newList(obj);
        // Entry order sets slice order: percent1 is the first slice and percent4 the last,
        // matching labels tvPercent1 to tvPercent4.
        arrayList.add(new PieEntry(percent1));
        arrayList.add(new PieEntry(percent2));
        arrayList.add(new PieEntry(percent3));
        arrayList.add(new PieEntry(percent4));
        PieDataSet pieDataSet = new PieDataSet(arrayList);
        pieDataSet.k(14.0f);
        pieDataSet.j();
        ((AnalysisDetailBinding) chartController.getBinding()).tvPercent1.setText(percent1 + "%");
        ((AnalysisDetailBinding) chartController.getBinding()).tvPercent2.setText(percent2 + "%");
        ((AnalysisDetailBinding) chartController.getBinding()).tvPercent3.setText(percent3 + "%");
        ((AnalysisDetailBinding) chartController.getBinding()).tvPercent4.setText(percent4 + "%");
        ArrayList colors = new ArrayList<>();
        // Java evaluates these nested calls from the innermost outward. The parseColor call runs
        // first and the outer ListUtils.addColor call runs last, and each call is given the same
        // colors list.
        ListUtils.addColor(
                ListUtils.addColorKeep(
                        ListUtils.addColorKeep(
                                ListUtils.addColorKeep(
                                        Color.parseColor("#3A68FF"), 
                                        colors, "#20C900"), 
                                colors, "#FF5E00"), 
                        colors, "#FF0000"), 
                colors);
        pieDataSet.a = colors;
        PieData pieData = new PieData(pieDataSet);
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.getDescription().f = "";
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.getDescription().a();
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.setData(pieData);
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.setCenterTextRadiusPercent(0.0f);
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.setDrawHoleEnabled(true);
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.getLegend().a = false;
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.getDescription().a = false;
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.setClickable(false);
        ((AnalysisDetailBinding) chartController.getBinding()).pieChart.invalidate();
        return Unit.INSTANCE;
    }
}
