// Stand-in for MPAndroidChart's data.LineRadarDataSet (library not served here).
// x = fill colour, y = fill alpha, z = line width (px), A = draw filled.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineRadarDataSet extends LineScatterCandleRadarDataSet {

    public int x = Color.rgb(140, 234, 255);
    public int y = 85;
    public float z = Utils.c(2.5f);
    public boolean A = false;

    public LineRadarDataSet(String label, List entries) {
        super(label, entries);
    }
}
