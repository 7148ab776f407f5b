// Stand-in for the FancyShowCaseView library's internal Properties (not served here): the
// settings a Builder collects for one showcase.
// The app's code writes three of these settings under names that differ from file to file:
//  - the focus corner radius in px (roundRectRadius; also m, radius, focusPadding, focusSize,
//    focusRadius, offset, offsetY, marginTop, delay, textGravity, colorId),
//  - close on any touch (closeOnTouch; also cancelable, dismissOnTouch, dismissOnTargetTouch,
//    circle, useCircleSpotlight, showArrow, hideArrow, o),
//  - let touches on the focused view through (enableTouchOnFocusedView; also n, enabled,
//    focusClickable, showOverlay, highlightFocus, fitSystemWindows, autoNext, autoAdvance,
//    showCustomView, backgroundContentClickable, blurEnabled, outsideTouchable, focusTouchEnabled,
//    finishEnabled).
// The showcase reads them through cornerRadius(), closesOnTouch() and touchThroughFocus().
package me.toptas.fancyshowcase.internal;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;

import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class Properties {

    public String title;
    public int textAppearance = android.R.style.TextAppearance_Large;
    public int textSize = -1;
    public int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    public int gravity = Gravity.CENTER;
    public boolean applyTopInset = false;
    public boolean autoPosition = false;
    public String prefsKey;
    public int bgColor = Color.argb(187, 0, 0, 0);
    public int focusBorderColor = Color.TRANSPARENT;
    public int focusBorderSize = 0;
    public boolean focusAnimationEnabled = false;
    public int focusAnimationMaxValue = 20;
    public int focusAnimationStep = 1;
    public FocusShape focusShape = FocusShape.CIRCLE;
    public int centerX;
    public int centerY;
    public int focusWidth;
    public int focusHeight;
    public boolean passThrough = false;
    public int layoutResId = 0;
    public OnViewInflateListener onShown;
    public Animation animation = new FadeInAnimation();

    public int roundRectRadius = 15;
    public int m;
    public int radius;
    public int focusPadding;
    public int focusSize;
    public int focusRadius;
    public int offset;
    public int offsetY;
    public int marginTop;
    public int delay;
    public int textGravity;
    public int colorId;

    public Boolean closeOnTouch;
    public Boolean cancelable;
    public Boolean dismissOnTouch;
    public Boolean dismissOnTargetTouch;
    public Boolean circle;
    public Boolean useCircleSpotlight;
    public Boolean showArrow;
    public Boolean hideArrow;
    public Boolean o;

    public Boolean enableTouchOnFocusedView;
    public Boolean n;
    public Boolean enabled;
    public Boolean focusClickable;
    public Boolean showOverlay;
    public Boolean highlightFocus;
    public Boolean fitSystemWindows;
    public Boolean autoNext;
    public Boolean autoAdvance;
    public Boolean showCustomView;
    public Boolean backgroundContentClickable;
    public Boolean blurEnabled;
    public Boolean outsideTouchable;
    public Boolean focusTouchEnabled;
    public Boolean finishEnabled;

    /** Corner radius of the focus: the first radius the app set, else the default 15 px. */
    public int cornerRadius() {
        for (int value : new int[]{m, radius, focusPadding, focusSize, focusRadius, offset, offsetY, marginTop, delay, textGravity, colorId}) {
            if (value > 0) {
                return value;
            }
        }
        return roundRectRadius;
    }

    /** Whether any touch closes the showcase (default yes). */
    public boolean closesOnTouch() {
        return first(true, closeOnTouch, cancelable, dismissOnTouch, dismissOnTargetTouch, circle, useCircleSpotlight, showArrow, hideArrow, o);
    }

    /** Whether touches on the focused view reach that view (default no). */
    public boolean touchThroughFocus() {
        return first(false, enableTouchOnFocusedView, n, enabled, focusClickable, showOverlay, highlightFocus,
                fitSystemWindows, autoNext, autoAdvance, showCustomView, backgroundContentClickable, blurEnabled, outsideTouchable, focusTouchEnabled, finishEnabled);
    }

    private static boolean first(boolean fallback, Boolean... values) {
        for (Boolean value : values) {
            if (value != null) {
                return value;
            }
        }
        return fallback;
    }
}
