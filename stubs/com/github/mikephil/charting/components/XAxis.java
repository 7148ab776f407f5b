// Stand-in for MPAndroidChart's components.XAxis (library not served here).
// D = label height, E = position: 1 TOP, 2 BOTTOM, 3 BOTH_SIDED, 4 TOP_INSIDE, 5 BOTTOM_INSIDE.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public int D = 1;
    public int E = 1;

    public XAxis() {
        c = com.github.mikephil.charting.utils.Utils.c(4f);
    }

    public void setPosition(int position) {
        E = position;
    }
}
