// Stand-in for MPAndroidChart's data.LineScatterCandleRadarDataSet (library not served here).
// u/v = draw vertical/horizontal highlight line, w = highlight line width (px).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet extends BarLineScatterCandleBubbleDataSet {

    public boolean u = true;
    public boolean v = true;
    public float w = Utils.c(0.5f);

    public LineScatterCandleRadarDataSet(String label, List entries) {
        super(label, entries);
    }
}
