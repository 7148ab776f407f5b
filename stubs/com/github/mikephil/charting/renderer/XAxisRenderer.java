// Stand-in for MPAndroidChart's renderer.XAxisRenderer (library not served here): x axis labels,
// line and vertical grid lines. h = the x axis, m/n/o/p = grid path, grid buffer, clip rect and
// limit line buffer. I() = computeSize, J = drawGridLine, K = drawLabel, L = drawLabels,
// M() = getGridClippingRect.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    public XAxis h;
    public Path m = new Path();
    public float[] n = new float[2];
    public RectF o = new RectF();
    public float[] p = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, transformer, xAxis);
        this.h = xAxis;
        f.setTextAlign(Paint.Align.CENTER);
        f.setTextSize(Utils.c(10f));
    }

    @Override
    public void G(float min, float max) {
        if (b.contentWidth() > 10 && !b.b()) {
            MPPointD left = d.b(b.b.left, b.b.top);
            MPPointD right = d.b(b.b.right, b.b.top);
            min = (float) left.b;
            max = (float) right.b;
            MPPointD.c(left);
            MPPointD.c(right);
        }
        H(min, max);
    }

    @Override
    public void H(float min, float max) {
        super.H(min, max);
        I();
    }

    /**
     * Measures the widest label without rotation, because Utils.e here only takes absolute sizes.
     * The library's computeSize turns the label box by the axis's label rotation angle before it
     * stores the sizes.
     */
    public void I() {
        String longest = h.d();
        f.setTypeface(null);
        f.setTextSize(h.d);
        FSize size = Utils.b(f, longest);
        float height = Utils.a(f, "Q");
        FSize rotated = Utils.e(size.b, height);
        h.D = Math.round(rotated.c);
        FSize.d.c(rotated);
        FSize.d.c(size);
    }

    public void J(Canvas canvas, float x, Path path) {
        path.moveTo(x, b.b.bottom);
        path.lineTo(x, b.b.top);
        canvas.drawPath(path, e);
        path.reset();
    }

    public void K(Canvas canvas, String label, float x, float y, MPPointF anchor) {
        Utils.d(canvas, label, x, y, f, anchor);
    }

    /**
     * Draws each label centred at its x, with no rotation and no shifting of the first and last
     * labels. The library's drawLabels applies both when avoidFirstLastClipping or a rotation
     * angle is set.
     */
    public void L(Canvas canvas, float y, MPPointF anchor) {
        int count = c.l * 2;
        float[] positions = new float[count];
        for (int index = 0; index < count; index += 2) {
            positions[index] = c.k[index / 2];
        }
        d.f(positions);
        for (int index = 0; index < count; index += 2) {
            float x = positions[index];
            if (b.c(x) && b.d(x)) {
                K(canvas, c.e().a(c.k[index / 2]), x, y, anchor);
            }
        }
    }

    public RectF M() {
        o.set(b.b);
        o.inset(-c.h, 0f);
        return o;
    }

    @Override
    public void N(Canvas canvas) {
        if (!h.a || !h.s) {
            return;
        }
        // The typeface is always reset to the default here, where the library takes the axis's own
        // typeface.
        f.setTypeface(null);
        f.setTextSize(h.d);
        f.setColor(h.e);
        MPPointF anchor = MPPointF.b(0f, 0f);
        RectF content = b.b;
        anchor.b = 0.5f;
        switch (h.E) {
            case 1:
                anchor.c = 1f;
                L(canvas, content.top - h.c, anchor);
                break;
            case 4:
                anchor.c = 1f;
                L(canvas, content.top + h.c + h.D, anchor);
                break;
            case 2:
                anchor.c = 0f;
                L(canvas, content.bottom + h.c, anchor);
                break;
            case 5:
                anchor.c = 0f;
                L(canvas, content.bottom - h.c - h.D, anchor);
                break;
            default:
                anchor.c = 1f;
                L(canvas, content.top - h.c, anchor);
                anchor.c = 0f;
                L(canvas, content.bottom + h.c, anchor);
                break;
        }
        MPPointF.c(anchor);
    }

    @Override
    public void O(Canvas canvas) {
        if (!h.r || !h.a) {
            return;
        }
        g.setColor(h.i);
        g.setStrokeWidth(h.j);
        RectF content = b.b;
        if (h.E == 1 || h.E == 4 || h.E == 3) {
            canvas.drawLine(content.left, content.top, content.right, content.top, g);
        }
        if (h.E == 2 || h.E == 5 || h.E == 3) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, g);
        }
    }

    @Override
    public void P(Canvas canvas) {
        if (!h.q || !h.a) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(M());
        float[] positions = new float[c.l * 2];
        for (int index = 0; index < positions.length; index += 2) {
            positions[index] = c.k[index / 2];
            positions[index + 1] = c.k[index / 2];
        }
        d.f(positions);
        e.setColor(h.g);
        e.setStrokeWidth(h.h);
        e.setPathEffect(h.t);
        m.reset();
        for (int index = 0; index < positions.length; index += 2) {
            J(canvas, positions[index], m);
        }
        canvas.restoreToCount(save);
    }
}
