// Stand-in for MPAndroidChart's data.PieDataSet (library not served here): the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet {

    public float sliceSpace = 0f;
    public float selectionShift = Utils.c(18f);

    /** The app's code builds its pie data sets without a label. */
    public PieDataSet(List entries) {
        super(entries, "");
    }

    public float getYValueSum() {
        float sum = 0f;
        for (Object item : o) {
            sum += Math.abs(((Entry) item).a);
        }
        return sum;
    }
}
