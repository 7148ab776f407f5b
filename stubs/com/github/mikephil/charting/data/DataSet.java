// Stand-in for MPAndroidChart's data.DataSet (library not served here): the entries of one
// series. o = entries, p/q = y max/min, r/s = x max/min. a(entry) = getEntryIndex,
// e(index) = getEntryForIndex, f(x, y, rounding) = getEntryForXValue (rounding 1 UP, 2 DOWN,
// 3 CLOSEST).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet extends BaseDataSet {

    public List o;
    public float p = -Float.MAX_VALUE;
    public float q = Float.MAX_VALUE;
    public float r = -Float.MAX_VALUE;
    public float s = Float.MAX_VALUE;

    public DataSet(List entries, String label) {
        super(label);
        this.o = entries == null ? new ArrayList() : entries;
        calcMinMax();
    }

    public void calcMinMax() {
        p = -Float.MAX_VALUE;
        q = Float.MAX_VALUE;
        r = -Float.MAX_VALUE;
        s = Float.MAX_VALUE;
        for (Object item : o) {
            Entry entry = (Entry) item;
            p = Math.max(p, entry.a);
            q = Math.min(q, entry.a);
            r = Math.max(r, entry.c);
            s = Math.min(s, entry.c);
        }
    }

    @Override
    public int getEntryCount() {
        return o.size();
    }

    public int a(Entry entry) {
        return o.indexOf(entry);
    }

    public Entry e(int index) {
        return (Entry) o.get(index);
    }

    /**
     * The entry nearest to x (entries are kept in x order). Rounding 1 (UP) moves to the next
     * entry when the nearest lies below x, 2 (DOWN) to the previous one when it lies above x.
     * Null only when the set is empty.
     */
    public Entry f(float x, float closestToY, int rounding) {
        int size = o.size();
        if (size == 0) {
            return null;
        }
        int closest = 0;
        for (int index = 1; index < size; index++) {
            float distance = Math.abs(e(index).c - x);
            float best = Math.abs(e(closest).c - x);
            if (distance < best || distance == best && !Float.isNaN(closestToY)
                    && Math.abs(e(index).a - closestToY) < Math.abs(e(closest).a - closestToY)) {
                closest = index;
            }
        }
        float closestX = e(closest).c;
        if (rounding == 1 && closestX < x && closest < size - 1) {
            closest++;
        } else if (rounding == 2 && closestX > x && closest > 0) {
            closest--;
        }
        return e(closest);
    }

    public List getValues() {
        return o;
    }
}
