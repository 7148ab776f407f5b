// Stand-in for MPAndroidChart's animation.ChartAnimator (library not served here): holds the x/y
// animation phases (0..1) that the renderers multiply into what they draw. a = the listener that
// redraws the chart on each animation frame; ObjectAnimator drives "phaseX"/"phaseY".
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public final class ChartAnimator {

    public final ValueAnimator.AnimatorUpdateListener a;
    public float b = 1f;
    public float c = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.a = listener;
    }

    public float getPhaseX() {
        return b;
    }

    public void setPhaseX(float phase) {
        b = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return c;
    }

    public void setPhaseY(float phase) {
        c = Math.max(0f, Math.min(1f, phase));
    }

    public void animateX(int durationMillis) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animator.setInterpolator(Easing.a);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a);
        animator.start();
    }
}
