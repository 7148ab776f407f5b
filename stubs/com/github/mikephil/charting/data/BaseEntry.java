// Stand-in for MPAndroidChart's data.BaseEntry (library not served here). a = y value, b = data.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    public float a;
    public Object b;

    public BaseEntry(float y) {
        this.a = y;
    }

    public float getY() {
        return a;
    }

    public void setY(float y) {
        a = y;
    }

    public Object getData() {
        return b;
    }

    public void setData(Object data) {
        b = data;
    }
}
