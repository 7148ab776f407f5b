/*
 * Builds and shows a six-slice pie chart and six matching percentage labels from six floats
 * captured at construction. create copies those floats and the activity into a new instance bound
 * to the given completion. invoke runs that copy's invokeSuspend at once with Unit, so the whole
 * chart is drawn in one synchronous step. The order of the floats fixes both the slice order and
 * which label shows each value.
 */
package app.eldaro;

import android.graphics.Color;

import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import java.util.ArrayList;

import ads.base.BaseAdActivity;
import app.binding.PieReportBinding;
import app.chart.PieData;
import app.chart.PieDataSet;
import app.chart.PieEntry;
import app.collection.ListUtils;
import app.coroutine.SuspendLambda;
import app.function.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the pie report of EldaRoActivity with six percentages. invokeSuspend never suspends
 * and writes to views, so it must run on the main thread.
 */
public final class EldaRoPercentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The first to sixth values go to the hypotension, normal, elevated, high 1, high 2 and crisis
     * labels, in that order.
     */
    public final float firstPercent;
    public final float secondPercent;
    public final float thirdPercent;
    public final float fourthPercent;
    public final float fifthPercent;
    public final float sixthPercent;
    public final EldaRoActivity activity;

    public EldaRoPercentCoroutine(float f, float f2, float f3, float f4, float f5, float f6, EldaRoActivity eldaRoActivity, Continuation continuation) {
        super(2, continuation);
        this.firstPercent = f;
        this.secondPercent = f2;
        this.thirdPercent = f3;
        this.fourthPercent = f4;
        this.fifthPercent = f5;
        this.sixthPercent = f6;
        this.activity = eldaRoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EldaRoPercentCoroutine coroutine = (EldaRoPercentCoroutine) create((CoroutineScope)obj, (Continuation)obj2);
        Unit i = Unit.INSTANCE;
        coroutine.invokeSuspend(i);
        return i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Continuation continuation = new EldaRoPercentCoroutine(this.firstPercent, this.secondPercent, this.thirdPercent, this.fourthPercent, this.fifthPercent, this.sixthPercent, this.activity, completion);
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = ListUtils.createList(obj);
        arrayList.add(new PieEntry(this.firstPercent));
        arrayList.add(new PieEntry(this.secondPercent));
        arrayList.add(new PieEntry(this.thirdPercent));
        arrayList.add(new PieEntry(this.fourthPercent));
        arrayList.add(new PieEntry(this.fifthPercent));
        arrayList.add(new PieEntry(this.sixthPercent));
        // Entries are added in field order, so the slice at each position matches the label filled
        // from the same field below.
        PieDataSet dataSet = new PieDataSet(arrayList);
        dataSet.setValueTextSize(14f);
        dataSet.applyDefaults();
        // The labels use plain float-to-string concatenation with no rounding, so 12.5f shows as
        // 12.5% and 40f as 40.0%.
        BaseAdActivity activity = this.activity;
        ((PieReportBinding)activity.getBinding()).tvHypotension.setText(this.firstPercent + "%");
        ((PieReportBinding)activity.getBinding()).tvNormal.setText(this.secondPercent + "%");
        ((PieReportBinding)activity.getBinding()).tvElevated.setText(this.thirdPercent + "%");
        ((PieReportBinding)activity.getBinding()).tvHigh1.setText(this.fourthPercent + "%");
        ((PieReportBinding)activity.getBinding()).tvHigh2.setText(this.fifthPercent + "%");
        ((PieReportBinding)activity.getBinding()).tvCrisis.setText(this.sixthPercent + "%");
        // The color list is built through ListUtils helpers and assigned directly to the data set
        // after applyDefaults has run, so this list is the one the set ends up holding.
        ArrayList arrayList2 = new ArrayList();
        ListUtils.addColor(ListUtils.addAndParseColor(Color.parseColor("#3A68FF"), arrayList2, "#20C900"), arrayList2);
        ListUtils.addColor(ListUtils.addAndParseColor(ListUtils.addAndParseColor(ListUtils.addAndParseColor(Color.parseColor("#F5CC00"), arrayList2, "#FF9100"), arrayList2, "#FF5E00"), arrayList2,
                "#FF0000"), arrayList2);
        dataSet.colors = arrayList2;
        // The data set is wrapped in PieData, setData is called before the display settings, and
        // the final invalidate triggers one redraw with all of them applied.
        PieData pieData = new PieData(dataSet);
        ((PieReportBinding)activity.getBinding()).pieChart.getDescription().f = "";
        ((PieReportBinding)activity.getBinding()).pieChart.getDescription().a();
        ((PieReportBinding)activity.getBinding()).pieChart.setData(pieData);
        ((PieReportBinding)activity.getBinding()).pieChart.setCenterTextRadiusPercent(0f);
        ((PieReportBinding)activity.getBinding()).pieChart.setDrawHoleEnabled(true);
        ((PieReportBinding)activity.getBinding()).pieChart.getLegend().a = false;
        ((PieReportBinding)activity.getBinding()).pieChart.getDescription().a = false;
        ((PieReportBinding)activity.getBinding()).pieChart.setClickable(false);
        ((PieReportBinding)activity.getBinding()).pieChart.invalidate();
        Unit i = Unit.INSTANCE;
        return i;
    }
}
