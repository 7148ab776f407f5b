// Stand-in for MPAndroidChart's data.PieEntry (library not served here): one slice value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return a;
    }

    public String getLabel() {
        return label;
    }
}
