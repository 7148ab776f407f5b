// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, package com.rd; not served
// here): a row of dots, the selected one filled in the accent colour. a = its state.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public final IndicatorManager a = new IndicatorManager();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float padding;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads its piv_ attributes (count, radius, padding, colours,
     * animation) from attrs, this stub passes attrs only to View, so the 6 dp radius, 8 dp padding
     * and both colours are fixed.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6f * density;
        padding = 8f * density;
    }

    public void setCount(int count) {
        a.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return a.count;
    }

    public void setSelection(int selection) {
        a.selection = Math.max(0, Math.min(selection, a.count - 1));
        a.idle = false;
        invalidate();
    }

    public int getSelection() {
        return a.selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (a.count * radius * 2 + Math.max(0, a.count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = getPaddingLeft() + radius;
        for (int index = 0; index < a.count; index++) {
            paint.setColor(index == a.selection ? Color.parseColor("#3A68FF") : Color.parseColor("#33AAAAAA"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + padding;
        }
    }
}
