// Stand-in for the FancyShowCaseView library's internal AutoTextPosition (not served here):
// margins and height that place the title beside the focus.
package me.toptas.fancyshowcase.internal;

public class AutoTextPosition {

    public int topMargin;
    public int bottomMargin;
    public int height;
}
