/*
 * Draws a range bar chart: each visible entry becomes a filled rectangle from its minValue up to
 * its maxValue, centred on its x with the set's barWidth. Value labels are written above and below
 * the bars. H draws each visible set's bars over the index window from g and colors them from
 * entryColors, or, with highlightExtremes, marks the lowest and highest bars. J draws highlighted
 * bars again with paint e, and K draws labels for every entry while the entry count stays below
 * the threshold. getBarBounds maps an entry into pixels through the transformer's matrices, and
 * drawMinMaxLabels places both texts from those bounds. Paint d is shared by all bars, and its
 * color is set again before each rectangle.
 */
package chart.rangebar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;

public final class RangeBarRenderer extends com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer {

    public final RangeBarDataProvider chart;

    public RangeBarRenderer(RangeBarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public final void H(Canvas canvas) {
        RangeBarData rangeBarData = chart.getRangeBarData();
        // A null list counts as zero sets, so nothing is drawn.
        List<RangeBarDataSet> dataSets = rangeBarData.i;
        int baseDataSetSize = dataSets == null ? 0 : dataSets.size();
        for(int i = 0; i < baseDataSetSize; i++) {
            RangeBarDataSet dataSet = (RangeBarDataSet)rangeBarData.b(i);
            if(!dataSet.n) continue;

            Transformer trans = ((com.github.mikephil.charting.charts.BarLineChartBase)chart).k(dataSet.d);

            d.setStyle(Paint.Style.FILL);

            // The extremes are found once per set before the loop and matched below by value
            // equality, so any entry equal to an extreme bar gets that bar's color.
            RangeBarEntry minEntry = dataSet.getMinEntry();
            RangeBarEntry maxEntry = dataSet.getMaxEntry();

            float barSpace = dataSet.barWidth;

            g.c0(chart, dataSet);
            if(dataSet.o.size() == 0) {
                continue;
            }
            // Indices run from g.b through g.b + g.d inclusive; with b 4 and d 3, entries 4, 5, 6
            // and 7 are drawn, and the break after drawing maxX keeps that bound inclusive.
            int minX = g.b;
            int maxX = minX + g.d;
            if(minX > maxX) {
                continue;
            }

            while (true) {
                RangeBarEntry entry = (RangeBarEntry)dataSet.e(minX);
                RectF barBounds = getBarBounds(entry, trans, barSpace);
                if(!dataSet.highlightExtremes) {
                    // Without highlighting, entry.c, which getBarBounds also uses as the bar's
                    // centre, is truncated to an int and used as an index into entryColors; x 2.0
                    // picks entryColors[2], so the list needs a color for each whole x that is
                    // drawn.
                    d.setColor(((Number) dataSet.entryColors.get((int)entry.c)).intValue());
                } else {
                    // The lowest bar gets lowHighlightColor and the highest gets
                    // highHighlightColor, and each also has its labels drawn; every other bar uses
                    // the set's first color. An entry that is both lowest and highest takes the
                    // min branch.
                    if(Objects.equals(entry, minEntry)) {
                        d.setColor(dataSet.lowHighlightColor);
                        RangeBarEntry minEntry_ = dataSet.getMinEntry();
                        if(minEntry_ != null) {
                            drawEntryLabel(canvas, dataSet, minEntry_);
                        }
                    } else if(Objects.equals(entry, maxEntry)) {
                        d.setColor(dataSet.highHighlightColor);
                        RangeBarEntry maxEntry_ = dataSet.getMaxEntry();
                        if(maxEntry_ != null) {
                            drawEntryLabel(canvas, dataSet, maxEntry_);
                        }
                    } else {
                        Integer color = (Integer)dataSet.a.get(0);
                        d.setColor(color);
                    }
                }
                canvas.drawRect(barBounds, d);
                if(minX == maxX) {
                    break;
                } else {
                    minX++;
                }
            }

        }
    }

    @Override
    public final void I(Canvas c) {
    }

    /**
     * For each highlight the set is found by high.e and the entry by high.a and high.b; the
     * highlight is skipped when the set is missing, its e flag is off, or M rejects the entry. The
     * bar is then painted again in the set's t color with paint e. Labels are drawn here only when
     * j is off; with j on, K draws them for every entry instead.
     */
    @Override
    public final void J(Canvas canvas, Highlight[] highlights) {
        RangeBarData rangeBarData = chart.getRangeBarData();
        for(Highlight high : highlights) {
            RangeBarDataSet set = (RangeBarDataSet)rangeBarData.b(high.e);
            if(set == null || !set.e) continue;

            RangeBarEntry entry = (RangeBarEntry)set.f(high.a, high.b, 3);
            if(!M(entry, set)) continue;

            e.setColor(set.t);
            e.setStyle(Paint.Style.FILL);
            Transformer trans = ((com.github.mikephil.charting.charts.BarLineChartBase)chart).k(set.d);
            float barSpace = set.barWidth;
            RectF barBounds = getBarBounds(entry, trans, barSpace);
            canvas.drawRect(barBounds, e);
            if(!set.j) {
                G(set);
                ValueFormatter formatter = set.h();
                drawMinMaxLabels(canvas, entry, trans, formatter, set.m, (Integer)set.b.get(0));
            }
        }
    }

    /**
     * Runs only while the data's entry count is below getMaxVisibleCount() times the handler's i.
     * A set becomes a candidate with n, at least one of j or k, and at least one entry, but only
     * sets with j are drawn, each over the same inclusive window as in H.
     */
    @Override
    public final void K(Canvas canvas) {
        RangeBarDataProvider chart = this.chart;
        int maxVisCount = chart.getMaxVisibleCount();
        int entryCount = chart.getData().c();
        if(entryCount < maxVisCount * ((ViewPortHandler)b).i) {
            List<RangeBarDataSet> dataSets = chart.getRangeBarData().i;
            final ArrayList<RangeBarDataSet> candidates = new ArrayList<>();
            for(RangeBarDataSet set : dataSets) {
                if(set.n && (set.j || set.k) && set.o.size() > 0) {
                    candidates.add(set);
                }
            }
            for(RangeBarDataSet dataSet : candidates) {
                if(!dataSet.j) continue;
                G(dataSet);

                XBounds animator = g;
                animator.c0(chart, dataSet);

                Transformer transform = ((com.github.mikephil.charting.charts.BarLineChartBase)chart).k(dataSet.d);

                int minX = animator.b;
                int maxX = minX + animator.d;
                if(minX > maxX) continue;

                while(true) {
                    Entry entry = dataSet.e(minX);
                    RangeBarEntry rangeBarEntry = (RangeBarEntry)entry;
                    ValueFormatter formatter = dataSet.h();
                    drawMinMaxLabels(canvas, rangeBarEntry, transform, formatter, dataSet.m, (Integer)dataSet.b.get(0));
                    if(minX == maxX) break;
                    minX++;
                }

            }
        }
    }

    @Override
    public final void L() {

    }

    /**
     * Does nothing when the set's j flag is on, because K then labels every entry; otherwise draws
     * the entry's min and max in the set's first b color, with m as the offset factor.
     */
    public final void drawEntryLabel(Canvas canvas, RangeBarDataSet dataSet, RangeBarEntry entry) {
        if(dataSet.j) return;
        Transformer trans = ((com.github.mikephil.charting.charts.BarLineChartBase)chart).k(dataSet.d);
        G(dataSet);
        ValueFormatter formatter = dataSet.h();
        drawMinMaxLabels(canvas, entry, trans, formatter, dataSet.m, (Integer)dataSet.b.get(0));
    }

    /**
     * Bounds are computed with zero width, so only the pixel centre x, top and bottom are used.
     * The max text sits 6 units (converted by g7.g_2.c) above the top. The min text sits below the
     * bottom by that offset plus 0.7 × f1, because drawText uses y as the baseline and the text
     * rises above it; f1 12 adds 8.4.
     */
    public final void drawMinMaxLabels(Canvas canvas, RangeBarEntry entry, Transformer transformer, ValueFormatter valueFormatter, float f1, int color) {
        float drawOffset = g7.g_2.c(6.0F);
        RectF barBounds = getBarBounds(entry, transformer, 0.0f);
        float top = barBounds.top;
        float bottom = barBounds.bottom;
        String maxLabel = valueFormatter.a(entry.maxValue);
        float maxLabelX = barBounds.centerX();
        f.setColor(color);
        canvas.drawText(maxLabel, maxLabelX, top - drawOffset, f);
        String minLabel = valueFormatter.a(entry.minValue);
        float minLabelX = barBounds.centerX();
        f.setColor(color);
        canvas.drawText(minLabel, minLabelX, bottom + drawOffset + (f1 * (0.7f)), f);
    }

    /**
     * Builds the rectangle in value space, with left and right half a width either side of
     * entry.c, top at maxValue and bottom at minValue. It then maps the rectangle through the
     * transformer's a matrix, the handler's a matrix and the transformer's b matrix, in that
     * order. Each mapRect stores the bounding box of the mapped corners, so the result comes out
     * sorted in pixels. With x 3, width 0.6, min 80 and max 140, the value rectangle spans 2.7 to
     * 3.3 and 80 to 140 before mapping.
     */
    public final RectF getBarBounds(RangeBarEntry entry, Transformer transformer, float barSpace) {
        RectF barRect = new RectF();
        float centerX = entry.c;
        float barSpaceHalf = barSpace / 2;
        barRect.left = centerX - barSpaceHalf;
        barRect.right = centerX + barSpaceHalf;
        barRect.top = entry.maxValue;
        barRect.bottom = entry.minValue;
        RectF bounds = barRect;
        bounds.top *= 1.0f;
        bounds.bottom *= 1.0f;
        RectF rect = bounds;
        ((Matrix) transformer.a).mapRect(rect);
        ((ViewPortHandler) transformer.f).a.mapRect(rect);
        ((Matrix) transformer.b).mapRect(rect);
        return bounds;
    }

}
