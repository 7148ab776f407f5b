// Stand-in for MPAndroidChart's data.Entry (library not served here): one point (c = x, a = y).
// a() = getX.
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {

    public float c;

    public Entry(float x, float y) {
        super(y);
        this.c = x;
    }

    public float a() {
        return c;
    }

    public float getX() {
        return c;
    }

    @Override
    public String toString() {
        return "Entry, x: " + c + " y: " + a;
    }
}
