// Stand-in for MPAndroidChart's utils.ViewPortHandler (library not served here): the content
// rectangle and the zoom/scroll matrix. a = touch matrix, b = content rect, i = x scale;
// b() = isFullyZoomedOutX, c(x)/d(x) = isInBoundsLeft/Right, f(matrix, view, invalidate) = refresh.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class ViewPortHandler {

    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    public float chartWidth;
    public float chartHeight;
    public float i = 1f;
    public float scaleY = 1f;
    public float transX;
    public float transY;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return chartWidth > 0 && chartHeight > 0;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        b.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public float offsetLeft() {
        return b.left;
    }

    public float offsetRight() {
        return chartWidth - b.right;
    }

    public float offsetTop() {
        return b.top;
    }

    public float offsetBottom() {
        return chartHeight - b.bottom;
    }

    public float contentWidth() {
        return b.width();
    }

    public float contentHeight() {
        return b.height();
    }

    public MPPointF getContentCenter() {
        return MPPointF.b(b.centerX(), b.centerY());
    }

    /**
     * Treats the minimum x scale as fixed at 1, where the library compares against a settable
     * minimum scale.
     */
    public boolean b() {
        return i <= 1f;
    }

    public boolean c(float x) {
        return b.left <= x + 1;
    }

    public boolean d(float x) {
        return b.right >= ((int) (x * 100f)) / 100f - 1;
    }

    /** Takes over the given matrix, clamped so the content never scrolls past its edges. */
    public Matrix f(Matrix newMatrix, View chart, boolean invalidate) {
        a.set(newMatrix);
        limitTransAndScale(a);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        newMatrix.set(a);
        return newMatrix;
    }

    /** Moves the view so that the given pixel position becomes the left/top of the content. */
    public void centerViewPort(float[] transformedPts, View view) {
        Matrix save = new Matrix(a);
        save.postTranslate(-(transformedPts[0] - offsetLeft()), -(transformedPts[1] - offsetTop()));
        f(save, view, true);
    }

    public void translateBy(float dx, float dy, View view) {
        Matrix save = new Matrix(a);
        save.postTranslate(dx, dy);
        f(save, view, true);
    }

    public void fitScreen(Matrix out) {
        out.reset();
    }

    /**
     * Scale is only held at 1 or more, with no upper zoom limit and no drag offsets past the
     * edges, both of which the library's limitTransAndScale applies.
     */
    private void limitTransAndScale(Matrix matrix) {
        matrix.getValues(values);
        i = Math.max(1f, values[Matrix.MSCALE_X]);
        scaleY = Math.max(1f, values[Matrix.MSCALE_Y]);
        float width = b.width();
        float height = b.height();
        float maxTransX = -width * (i - 1f);
        transX = Math.min(Math.max(values[Matrix.MTRANS_X], maxTransX), 0f);
        float maxTransY = height * (scaleY - 1f);
        transY = Math.max(Math.min(values[Matrix.MTRANS_Y], maxTransY), 0f);
        values[Matrix.MSCALE_X] = i;
        values[Matrix.MSCALE_Y] = scaleY;
        values[Matrix.MTRANS_X] = transX;
        values[Matrix.MTRANS_Y] = transY;
        matrix.setValues(values);
    }
}
