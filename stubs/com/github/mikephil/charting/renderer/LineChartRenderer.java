// Stand-in for MPAndroidChart's renderer.LineChartRenderer (library not served here): draws each
// line data set as a line through its points (straight, stepped or smoothed), the area under it
// when filled, a circle on every point, the values above the points and the highlight cross.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    private final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    /** Pixel positions (x, y pairs) of the visible entries of the set, or null. */
    private float[] visiblePoints(LineDataSet set) {
        if (!set.n || set.getEntryCount() == 0) {
            return null;
        }
        g.c0(chart, set);
        int count = g.d + 1;
        float[] points = new float[count * 2];
        for (int index = 0; index < count; index++) {
            Entry entry = set.e(g.b + index);
            points[index * 2] = entry.c;
            points[index * 2 + 1] = entry.a * c.getPhaseY();
        }
        chart.k(set.d).f(points);
        return points;
    }

    @Override
    public void H(Canvas canvas) {
        ChartData data = chart.getData();
        for (Object item : data.i) {
            LineDataSet set = (LineDataSet) item;
            float[] points = visiblePoints(set);
            if (points == null || points.length < 4) {
                continue;
            }
            Path line = new Path();
            line.moveTo(points[0], points[1]);
            for (int index = 2; index < points.length; index += 2) {
                float prevX = points[index - 2];
                float prevY = points[index - 1];
                float x = points[index];
                float y = points[index + 1];
                if (set.B == 2) {
                    line.lineTo(x, prevY);
                    line.lineTo(x, y);
                } else if (set.B == 3 || set.B == 4) {
                    // For CUBIC_BEZIER, this stub puts each control point level with its end
                    // point, offset by the intensity times the x gap, where MPAndroidChart aims
                    // them along slopes taken from the neighbouring points. For HORIZONTAL_BEZIER,
                    // the half gap puts both control points at the middle x, as the library does.
                    float dx = (x - prevX) * (set.B == 4 ? 0.5f : Math.max(0.05f, Math.min(1f, set.G)));
                    line.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.A) {
                Transformer transformer = chart.k(set.d);
                float[] fill = {0f, set.H.getFillLinePosition(chart.getAxisLeft().B, chart.getAxisLeft().A, set.q, set.p)};
                transformer.f(fill);
                Path area = new Path(line);
                area.lineTo(points[points.length - 2], fill[1]);
                area.lineTo(points[0], fill[1]);
                area.close();
                d.setStyle(Paint.Style.FILL);
                d.setColor(set.x);
                d.setAlpha(set.y);
                canvas.drawPath(area, d);
                d.setAlpha(255);
            }
            d.setStyle(Paint.Style.STROKE);
            d.setStrokeWidth(set.z);
            // The whole line takes the set's first colour, whereas MPAndroidChart draws a linear
            // line segment by segment in each colour when the set has more than one.
            d.setColor(set.getColor(0));
            canvas.drawPath(line, d);
        }
    }

    @Override
    public void I(Canvas canvas) {
        ChartData data = chart.getData();
        d.setStyle(Paint.Style.FILL);
        for (Object item : data.i) {
            LineDataSet set = (LineDataSet) item;
            if (!set.I) {
                continue;
            }
            float[] points = visiblePoints(set);
            if (points == null) {
                continue;
            }
            for (int index = 0; index < points.length; index += 2) {
                float x = points[index];
                float y = points[index + 1];
                if (!b.c(x) || !b.d(x)) {
                    continue;
                }
                d.setColor(set.getCircleColor(g.b + index / 2));
                canvas.drawCircle(x, y, set.E, d);
                if (set.J && set.F < set.E) {
                    d.setColor(set.D);
                    canvas.drawCircle(x, y, set.F, d);
                }
            }
        }
    }

    @Override
    public void J(Canvas canvas, Highlight[] highlights) {
        ChartData data = chart.getData();
        for (Highlight highlight : highlights) {
            LineDataSet set = (LineDataSet) data.b(highlight.e);
            if (set == null || !set.e) {
                continue;
            }
            Entry entry = set.f(highlight.a, highlight.b, 3);
            if (!M(entry, set)) {
                continue;
            }
            float[] point = {entry.c, entry.a * c.getPhaseY()};
            chart.k(set.d).f(point);
            e.setColor(set.t);
            e.setStrokeWidth(set.w);
            if (set.u) {
                canvas.drawLine(point[0], b.b.top, point[0], b.b.bottom, e);
            }
            if (set.v) {
                canvas.drawLine(b.b.left, point[1], b.b.right, point[1], e);
            }
        }
    }

    @Override
    public void K(Canvas canvas) {
        ChartData data = chart.getData();
        if (data.c() >= chart.getMaxVisibleCount() * b.i) {
            return;
        }
        for (Object item : data.i) {
            LineDataSet set = (LineDataSet) item;
            if (!set.j) {
                continue;
            }
            float[] points = visiblePoints(set);
            if (points == null) {
                continue;
            }
            G(set);
            float offset = set.I ? set.E * 1.75f : set.E * 0.875f;
            for (int index = 0; index < points.length; index += 2) {
                float x = points[index];
                if (!b.c(x) || !b.d(x)) {
                    continue;
                }
                Entry entry = set.e(g.b + index / 2);
                f.setColor(set.getValueTextColor(g.b + index / 2));
                canvas.drawText(set.h().a(entry.a), x, points[index + 1] - offset, f);
            }
        }
    }

    @Override
    public void L() {
    }
}
