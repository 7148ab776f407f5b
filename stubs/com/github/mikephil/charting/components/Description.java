// Stand-in for MPAndroidChart's components.Description (library not served here): the small text
// in the chart's bottom-right corner. f = text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public String f = "Description Label";

    public Description() {
        d = com.github.mikephil.charting.utils.Utils.c(8f);
    }

    /** Sets the default description text size (the obfuscated call passes no size). */
    public void a() {
        setTextSize(8f);
    }

    public void setText(String text) {
        f = text;
    }

    public String getText() {
        return f;
    }
}
