// Stand-in for MPAndroidChart's utils.Transformer (library not served here): maps chart values to
// pixels through a = value-to-pixel matrix, the view port's touch matrix, b = offset matrix.
// b(x, y) = getValuesByTouchPoint, f(points) = pointValuesToPixel.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {

    public Matrix a = new Matrix();
    public Matrix b = new Matrix();
    public ViewPortHandler f;
    private final Matrix inverse = new Matrix();
    private final float[] point = new float[2];

    public Transformer(ViewPortHandler viewPortHandler) {
        this.f = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0 ? 1f : f.contentWidth() / deltaX;
        float scaleY = deltaY == 0 ? 1f : f.contentHeight() / deltaY;
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }
        a.reset();
        a.postTranslate(-xChartMin, -yChartMin);
        a.postScale(scaleX, -scaleY);
    }

    /**
     * Takes no inverted flag, so the y origin always sits at the content bottom, where the
     * library's prepareMatrixOffset(inverted) moves it to the top for an inverted axis.
     */
    public void prepareMatrixOffset() {
        b.reset();
        b.postTranslate(f.offsetLeft(), f.chartHeight - f.offsetBottom());
    }

    public void f(float[] pts) {
        a.mapPoints(pts);
        f.a.mapPoints(pts);
        b.mapPoints(pts);
    }

    public void pixelsToValue(float[] pixels) {
        b.invert(inverse);
        inverse.mapPoints(pixels);
        f.a.invert(inverse);
        inverse.mapPoints(pixels);
        a.invert(inverse);
        inverse.mapPoints(pixels);
    }

    public MPPointD b(float x, float y) {
        point[0] = x;
        point[1] = y;
        pixelsToValue(point);
        return MPPointD.b(point[0], point[1]);
    }

    public MPPointD getPixelForValues(float x, float y) {
        point[0] = x;
        point[1] = y;
        f(point);
        return MPPointD.b(point[0], point[1]);
    }
}
