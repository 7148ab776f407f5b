// Stand-in for MPAndroidChart's highlight.Highlight (library not served here): a selected value.
// a = x, b = y, c/d = its pixel position, e = data set index.
package com.github.mikephil.charting.highlight;

public class Highlight {

    public float a;
    public float b;
    public float c;
    public float d;
    public int e;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex) {
        this.a = x;
        this.b = y;
        this.c = xPx;
        this.d = yPx;
        this.e = dataSetIndex;
    }

    public float getX() {
        return a;
    }

    public float getY() {
        return b;
    }

    public int getDataSetIndex() {
        return e;
    }
}
