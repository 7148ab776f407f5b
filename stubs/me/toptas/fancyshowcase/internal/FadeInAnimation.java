// Stand-in for the FancyShowCaseView library's internal FadeInAnimation (not served here): the
// default enter animation.
package me.toptas.fancyshowcase.internal;

import android.view.animation.AlphaAnimation;

public class FadeInAnimation extends AlphaAnimation {

    public FadeInAnimation() {
        super(0f, 1f);
        setDuration(400);
        setFillAfter(true);
    }
}
