// Stand-in for the FancyShowCaseView library's FocusShape (me.toptas.fancyshowcase, not served
// here): the shape cut out around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
