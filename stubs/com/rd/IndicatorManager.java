// Stand-in for PageIndicatorView's IndicatorManager (com.rd, library not served here): the
// indicator's state. k() marks it idle (the app's code calls it before fading the view out).
package com.rd;

public final class IndicatorManager {

    public int count = 3;
    public int selection = 0;
    public boolean idle;

    public void k() {
        idle = true;
    }
}
