// Stand-in for data binding's TextViewBindingAdapter (androidx.databinding:databinding-adapters,
// not served) under the R8 name the data-bound tracker bindings import: F = setText.
package app.util;

import android.widget.TextView;

public final class p_2 {
    private p_2() {
    }

    /** Sets the text only when it changed (same check as b0.p_2.F). */
    public static void F(TextView view, CharSequence text) {
        b0.p_2.F(view, text);
    }
}
