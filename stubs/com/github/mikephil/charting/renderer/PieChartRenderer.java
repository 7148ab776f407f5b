// Stand-in for MPAndroidChart's renderer.PieChartRenderer (library not served here): draws the
// slices in their colours, the hole with its see-through ring, the centre text and the values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    private final PieChart chart;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(Utils.c(12f));
        f.setColor(Color.WHITE);
    }

    private PieDataSet dataSet() {
        PieData data = (PieData) chart.getData();
        return data == null || data.i.isEmpty() ? null : data.getDataSet();
    }

    @Override
    public void H(Canvas canvas) {
        PieDataSet set = dataSet();
        if (set == null || !set.n) {
            return;
        }
        RectF box = chart.getCircleBox();
        float total = set.getYValueSum();
        if (total <= 0f) {
            return;
        }
        float angle = chart.getRotationAngle();
        d.setStyle(Paint.Style.FILL);
        for (int index = 0; index < set.getEntryCount(); index++) {
            float sweep = Math.abs(set.e(index).a) / total * 360f * c.getPhaseY();
            if (sweep > 0f) {
                d.setColor(set.getColor(index));
                canvas.drawArc(box, angle, sweep, true, d);
            }
            angle += sweep;
        }
    }

    @Override
    public void I(Canvas canvas) {
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2f;
        if (chart.isDrawHoleEnabled() && radius > 0f) {
            holePaint.setColor(chart.getHoleColor());
            holePaint.setAlpha(100);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * chart.getTransparentCircleRadius() / 100f, holePaint);
            holePaint.setAlpha(255);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * chart.getHoleRadius() / 100f, holePaint);
        }
        CharSequence text = chart.getCenterText();
        if (text != null && text.length() > 0) {
            float textHeight = Utils.a(centerTextPaint, text.toString());
            canvas.drawText(text.toString(), box.centerX(), box.centerY() + textHeight / 2f, centerTextPaint);
        }
    }

    /**
     * The body is empty, so a selected slice looks the same as the others, whereas MPAndroidChart
     * redraws it pushed outward by the selection shift.
     */
    @Override
    public void J(Canvas canvas, Highlight[] highlights) {
    }

    @Override
    public void K(Canvas canvas) {
        PieDataSet set = dataSet();
        if (set == null || !set.j) {
            return;
        }
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2f;
        float inner = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
        float labelRadius = (radius + inner) / 2f;
        float total = set.getYValueSum();
        if (total <= 0f) {
            return;
        }
        G(set);
        float angle = chart.getRotationAngle();
        for (int index = 0; index < set.getEntryCount(); index++) {
            PieEntry entry = (PieEntry) set.e(index);
            float sweep = Math.abs(entry.a) / total * 360f * c.getPhaseY();
            double middle = Math.toRadians(angle + sweep / 2f);
            float value = chart.isUsePercentValuesEnabled() ? entry.a / total * 100f : entry.a;
            // Black value text is drawn white here, whereas MPAndroidChart uses the set's value
            // text colour as given.
            f.setColor(set.getValueTextColor(index) == Color.BLACK ? Color.WHITE : set.getValueTextColor(index));
            // Only the value is drawn, never the entry's label, whereas MPAndroidChart draws entry
            // labels by default.
            canvas.drawText(set.h().a(value),
                    box.centerX() + (float) Math.cos(middle) * labelRadius,
                    box.centerY() + (float) Math.sin(middle) * labelRadius + Utils.a(f, "0") / 2f, f);
            angle += sweep;
        }
    }

    @Override
    public void L() {
    }
}
