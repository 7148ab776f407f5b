/*
 * Fills HeartRateChartFragment's pie chart with four captured shares and writes each share,
 * followed by a percent sign, into its own label. The entries and the label texts keep the same
 * first-to-fourth order, so the first entry matches labelFive, the second labelFour, the third
 * valuePulse and the fourth valueSystolic.
 */
package heartrate.ui2;

import android.graphics.Color;

import app.binding.PressureReportBinding;
import java.util.ArrayList;
import util.ListUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public final class UpdatePieChartSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * The four shares are used exactly as given; nothing here checks that they are non-negative or
     * add up to 100.
     */
    public final float $first;
    public final float $fourth;
    public final float $second;
    public final float $third;
    public final HeartRateChartFragment this$0;

    public UpdatePieChartSuspend(float f, float f2, float f3, float f4, HeartRateChartFragment heartRateChartFragment, Continuation continuation) {
        super(2, continuation);
        this.$first = f;
        this.$second = f2;
        this.$third = f3;
        this.$fourth = f4;
        this.this$0 = heartRateChartFragment;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new UpdatePieChartSuspend(this.$first, this.$second, this.$third, this.$fourth, this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UpdatePieChartSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        // The resumed result goes to checkResultAndCreateList, and the list it returns receives
        // the four entries in captured order.
        ArrayList entries = ListUtils.checkResultAndCreateList(obj);
        entries.add(new PieEntry(this.$first));
        entries.add(new PieEntry(this.$second));
        entries.add(new PieEntry(this.$third));
        entries.add(new PieEntry(this.$fourth));
        PieDataSet pieDataSet = new PieDataSet(entries);
        pieDataSet.k(14.0f);
        pieDataSet.j();
        // Labels show the raw float followed by %, and Java's float-to-string keeps at least one
        // decimal, so 25f shows as 25.0% and 12.5f as 12.5%.
        HeartRateChartFragment heartRateChartFragment = this.this$0;
        float f = this.$first;
        float f2 = this.$second;
        float f3 = this.$third;
        float f4 = this.$fourth;
        ((PressureReportBinding) heartRateChartFragment.getBinding()).labelFive.setText(f + "%");
        ((PressureReportBinding) heartRateChartFragment.getBinding()).labelFour.setText(f2 + "%");
        ((PressureReportBinding) heartRateChartFragment.getBinding()).valuePulse.setText(f3 + "%");
        ((PressureReportBinding) heartRateChartFragment.getBinding()).valueSystolic.setText(f4 + "%");
        ArrayList colors = new ArrayList<>();
        // The calls run from the inside out: #6300D4 is parsed first, then each addAndParseColor
        // call gets the colours list and the next hex string, #C34AFF, then #FF9100, then #FF0000,
        // and addColor receives the last result.
        ListUtils.addColor(ListUtils.addAndParseColor(ListUtils.addAndParseColor(ListUtils.addAndParseColor(Color.parseColor("#6300D4"), colors, "#C34AFF"), colors, "#FF9100"), colors, "#FF0000"), colors);
        pieDataSet.a = colors;
        // After setData the chart draws a hole with a centre-text radius of zero and ignores
        // clicks; invalidate comes last so the redraw uses the new data and settings.
        PieData pieData = new PieData(pieDataSet);
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.getDescription().f = "";
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.getDescription().a();
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.setData(pieData);
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.setCenterTextRadiusPercent(0.0f);
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.setDrawHoleEnabled(true);
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.getLegend().a = false;
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.getDescription().a = false;
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.setClickable(false);
        ((PressureReportBinding) this.this$0.getBinding()).pieChart.invalidate();
        return Unit.INSTANCE;
    }
}
