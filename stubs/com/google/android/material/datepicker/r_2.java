// Stand-in for material's MaterialDatePicker internals (R8 names) whose header-toggle click R8
// merged into ClickDispatcher kind 2: P = the confirm button, N = the input-mode toggle,
// C = the input mode (0 calendar, 1 text), I() = the date selector, P(toggle) = update the toggle's
// description, N() = show the fragment for the current mode. Nothing in the app constructs it.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

public class r_2 {
    public View P;
    public Checkable N;
    public int C;
    public b0_2 selector = new b0_2();

    public b0_2 I() {
        return this.selector;
    }

    public void P(Checkable toggle) {
        if (this.P != null) {
            this.P.setContentDescription(toggle.isChecked() ? "text input" : "calendar");
        }
    }

    public void N() {
    }
}
