// Stand-in for MPAndroidChart's listener.OnChartValueSelectedListener (library not served here).
// b(entry) = onValueSelected (the highlight argument is not passed), f() = onNothingSelected.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {

    void b(Entry entry);

    void f();
}
