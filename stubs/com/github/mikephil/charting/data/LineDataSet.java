// Stand-in for MPAndroidChart's data.LineDataSet (library not served here). Field letters are the
// obfuscated names the app's code uses: B = mode (1 LINEAR, 2 STEPPED, 3 CUBIC_BEZIER,
// 4 HORIZONTAL_BEZIER), C = circle colours, D = circle hole colour, E = circle radius (px),
// F = circle hole radius (px), G = cubic intensity, H = fill formatter, I = draw circles,
// J = draw circle hole.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultFillFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet {

    public int B = 1;
    public List<Integer> C;
    public int D = Color.WHITE;
    public float E = Utils.c(8f);
    public float F = Utils.c(4f);
    public float G = 0.2f;
    public IFillFormatter H = new DefaultFillFormatter();
    public boolean I = true;
    public boolean J = true;

    public LineDataSet(String label, List entries) {
        super(label, entries);
        C = new ArrayList<>();
        C.add(Color.rgb(140, 234, 255));
    }

    public int getCircleColor(int index) {
        if (C == null || C.isEmpty()) {
            return getColor(0);
        }
        return ((Number) C.get(index % C.size())).intValue();
    }
}
