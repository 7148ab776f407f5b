// Stand-in for MPAndroidChart's animation.Easing (library not served here). a = Linear.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction a = input -> input;

    private Easing() {
    }
}
