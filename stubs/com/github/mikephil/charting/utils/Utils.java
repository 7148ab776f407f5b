// Stand-in for MPAndroidChart's utils.Utils (library not served here): dp conversion and text
// measuring/drawing. a = calcTextHeight, b = calcTextSize, c = convertDpToPixel,
// d = drawXAxisValue (no rotation), e = size of the (unrotated) label rectangle.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private static final Rect textBounds = new Rect();
    private static final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    private Utils() {
    }

    public static float a(Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.height();
    }

    public static FSize b(Paint paint, String text) {
        return FSize.a(paint.measureText(text), a(paint, text.isEmpty() ? "Q" : text));
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws text whose box is anchored at (x, y): anchor 0.5/1 puts the box centred above y. */
    public static void d(Canvas canvas, String text, float x, float y, Paint paint, MPPointF anchor) {
        float lineHeight = paint.getFontMetrics(fontMetrics);
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float drawX = x - paint.measureText(text) * anchor.b;
        float drawY = y - fontMetrics.ascent - lineHeight * anchor.c;
        canvas.drawText(text, drawX, drawY, paint);
        paint.setTextAlign(align);
    }

    public static FSize e(float width, float height) {
        return FSize.a(Math.abs(width), Math.abs(height));
    }

    /** Rounds to one significant digit (e.g. 0.0347 gives 0.03, 345 gives 300). */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** Number of decimals needed to show values of this step. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }
}
