// Stand-in for MPAndroidChart's renderer.YAxisRenderer (library not served here): y axis labels
// beside the content, the axis line and horizontal grid lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    public YAxis h;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, transformer, yAxis);
        this.h = yAxis;
        f.setColor(android.graphics.Color.BLACK);
        f.setTextSize(Utils.c(10f));
    }

    private float[] labelPositions() {
        float[] positions = new float[c.l * 2];
        for (int index = 0; index < positions.length; index += 2) {
            positions[index + 1] = c.k[index / 2];
        }
        d.f(positions);
        return positions;
    }

    @Override
    public void N(Canvas canvas) {
        if (!h.a || !h.s) {
            return;
        }
        f.setTypeface(null);
        f.setTextSize(h.d);
        f.setColor(h.e);
        float x;
        if (h.D == 1) {
            f.setTextAlign(Paint.Align.RIGHT);
            x = b.b.left - h.b;
        } else {
            f.setTextAlign(Paint.Align.LEFT);
            x = b.b.right + h.b;
        }
        float yOffset = Utils.a(f, "A") / 2.5f + h.c;
        float[] positions = labelPositions();
        for (int index = 0; index < positions.length; index += 2) {
            float y = positions[index + 1];
            // Labels are filtered by a 1-pixel band around the content, not by the library's
            // drawTopYLabelEntry and drawBottomYLabelEntry settings.
            if (y >= b.b.top - 1 && y <= b.b.bottom + 1) {
                canvas.drawText(c.e().a(c.k[index / 2]), x, y + yOffset, f);
            }
        }
    }

    @Override
    public void O(Canvas canvas) {
        if (!h.a || !h.r) {
            return;
        }
        g.setColor(h.i);
        g.setStrokeWidth(h.j);
        RectF content = b.b;
        float x = h.D == 1 ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, g);
    }

    /**
     * No zero line is drawn, and the clip is the bare content rectangle, which the library widens
     * by the grid line width.
     */
    @Override
    public void P(Canvas canvas) {
        if (!h.a || !h.q) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(b.b);
        e.setColor(h.g);
        e.setStrokeWidth(h.h);
        e.setPathEffect(h.t);
        float[] positions = labelPositions();
        for (int index = 0; index < positions.length; index += 2) {
            float y = positions[index + 1];
            canvas.drawLine(b.b.left, y, b.b.right, y, e);
        }
        canvas.restoreToCount(save);
    }
}
