// Stand-in for MPAndroidChart's data.ChartData (library not served here): the data sets a chart
// shows. a/b = y max/min, c/d = x max/min, e/f = left axis max/min, g/h = right axis max/min,
// i = data sets. b(index) = getDataSetByIndex, c() = getEntryCount.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {

    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public float e = -Float.MAX_VALUE;
    public float f = Float.MAX_VALUE;
    public float g = -Float.MAX_VALUE;
    public float h = Float.MAX_VALUE;
    public List i;

    public ChartData(List dataSets) {
        // A null list becomes an empty one in this stub, so getDataSets never returns null;
        // MPAndroidChart keeps the null.
        this.i = dataSets == null ? new ArrayList() : dataSets;
        calcMinMax();
    }

    public void calcMinMax() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        e = -Float.MAX_VALUE;
        f = Float.MAX_VALUE;
        g = -Float.MAX_VALUE;
        h = Float.MAX_VALUE;
        for (Object item : i) {
            DataSet set = (DataSet) item;
            // Each set's own min/max is recomputed here, which MPAndroidChart's
            // ChartData.calcMinMax does not do.
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            a = Math.max(a, set.p);
            b = Math.min(b, set.q);
            c = Math.max(c, set.r);
            d = Math.min(d, set.s);
            if (set.d == 2) {
                g = Math.max(g, set.p);
                h = Math.min(h, set.q);
            } else {
                e = Math.max(e, set.p);
                f = Math.min(f, set.q);
            }
        }
        if (e == -Float.MAX_VALUE) {
            e = g;
            f = h;
        }
        if (g == -Float.MAX_VALUE) {
            g = e;
            h = f;
        }
    }

    public DataSet b(int index) {
        if (index < 0 || index >= i.size()) {
            return null;
        }
        return (DataSet) i.get(index);
    }

    public int c() {
        int count = 0;
        for (Object item : i) {
            count += ((DataSet) item).getEntryCount();
        }
        return count;
    }

    public int getDataSetCount() {
        return i.size();
    }

    public List getDataSets() {
        return i;
    }

    public float getYMin(int axis) {
        return axis == 2 ? h : f;
    }

    public float getYMax(int axis) {
        return axis == 2 ? g : e;
    }
}
