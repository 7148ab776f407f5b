/*
 * Draws a text view's laid-out text turned a quarter turn, so it reads vertically. onMeasure swaps
 * width and height around the normal text measurement. onDraw rotates the canvas one way or the
 * other depending on topDown, which the constructor derives from the gravity.
 */
package com.torvozo.bloodsugarpro.common.baseapp.custom.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import app.bloodpressure.task.AppUtils;

public final class VerticalTextView extends TextView {

    /**
     * True turns the canvas counterclockwise, so text runs upward from the bottom edge. False
     * turns it clockwise, so text runs downward from the top-right corner.
     */
    public boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.checkParameterNotNull(context, "context");
        int gravity = getGravity();
        // 0x70 and 0x07 are the vertical and horizontal gravity masks. Bottom gravity is replaced
        // by top, keeping the horizontal part, and selects the clockwise turn.
        if (Gravity.isVertical(gravity) && (gravity & 0x70) == Gravity.BOTTOM) {
            setGravity((gravity & 0x07) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    public final boolean getTopDown() {
        return topDown;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        TextPaint textPaint = getPaint();
        AppUtils.checkNotNullMessage(textPaint, "getPaint()");
        // Color and drawable state are set here because the layout is drawn directly instead of
        // through the superclass drawing, which would otherwise apply them.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        // save and restore bracket the transforms so they do not leak into later drawing on the
        // same canvas.
        canvas.save();
        if (topDown) {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        } else {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        }
        // Applied after the rotation, so these padding offsets act along the rotated axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text is measured with the height as its line width. A
        // result of 300 by 40 is then stored as 40 wide by 300 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    public final void setTopDown(boolean topDown) {
        this.topDown = topDown;
    }
}
