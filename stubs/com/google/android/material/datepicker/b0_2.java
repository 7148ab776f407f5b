// Stand-in for material's RangeDateSelector as ClickDispatcher kind 2 reads it (R8 names):
// e = isSelectionComplete.
package com.google.android.material.datepicker;

public class b0_2 {
    public Long selectedStart;
    public Long selectedEnd;

    public boolean e() {
        return this.selectedStart != null && this.selectedEnd != null && this.selectedStart <= this.selectedEnd;
    }
}
