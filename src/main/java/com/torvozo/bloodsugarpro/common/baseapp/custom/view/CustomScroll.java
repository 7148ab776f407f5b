/*
 * Scroll view whose touch handling can be switched off through the scrolling flag, which starts as
 * true.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import app.bloodpressure.task.AppUtils;

public final class CustomScroll extends ScrollView {
    public boolean scrolling = true;

    public CustomScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        AppUtils.checkParameterNotNull(ev, "ev");

        // With scrolling false the view never intercepts, so children receive the touches.
        // onTouchEvent below also declines them, so drags do not scroll it.
        return this.scrolling ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        AppUtils.checkParameterNotNull(ev, "ev");
        return this.scrolling ? super.onTouchEvent(ev) : false;
    }

    public final void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
