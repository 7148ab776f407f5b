// Stand-in for MPAndroidChart's renderer.DataRenderer (library not served here). c = animator,
// d = render paint, e = highlight paint, f = value text paint. G(set) = applyValueTextStyle,
// H = drawData, I = drawExtras, J = drawHighlighted, K = drawValues, L() = initBuffers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {

    public ChartAnimator c;
    public Paint d;
    public Paint e;
    public Paint f;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.c = animator;
        d = new Paint(Paint.ANTI_ALIAS_FLAG);
        d.setStyle(Paint.Style.FILL);
        e = new Paint(Paint.ANTI_ALIAS_FLAG);
        e.setStyle(Paint.Style.STROKE);
        e.setStrokeWidth(2f);
        e.setColor(Color.rgb(255, 187, 115));
        f = new Paint(Paint.ANTI_ALIAS_FLAG);
        f.setColor(Color.rgb(63, 63, 63));
        f.setTextAlign(Paint.Align.CENTER);
        f.setTextSize(Utils.c(9f));
    }

    public void G(BaseDataSet set) {
        f.setTypeface(null);
        f.setTextSize(set.m);
    }

    public abstract void H(Canvas canvas);

    public abstract void I(Canvas canvas);

    public abstract void J(Canvas canvas, Highlight[] highlights);

    public abstract void K(Canvas canvas);

    public abstract void L();
}
