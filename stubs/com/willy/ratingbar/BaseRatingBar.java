// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, not served here): a row of
// stars (drawn as plain star shapes) whose rating follows the touch, telling its listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    /**
     * Told when the user changes the rating. The app's listener implements only the framework
     * RatingBar callback, so this one has nothing to implement.
     */
    public interface OnRatingChangeListener {
        default void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating = 0f;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's constructor, which reads its srb_ attributes (star count, rating, star
     * drawables and so on), this stub passes attrs only to LinearLayout, so there are always five
     * stars, the rating starts at 0 and the stars are drawn shapes in fixed colours.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public int getNumStars() {
        return numStars;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * numStars, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || event.getActionMasked() == MotionEvent.ACTION_UP) {
            float starWidth = getWidth() / (float) numStars;
            setRating((float) Math.ceil(event.getX() / starWidth), true);
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = getWidth() / (float) numStars;
        float radius = Math.min(starWidth, getHeight()) * 0.45f;
        for (int index = 0; index < numStars; index++) {
            float cx = starWidth * index + starWidth / 2f;
            float cy = getHeight() / 2f;
            Path star = new Path();
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI / 5 * point - Math.PI / 2;
                float r = point % 2 == 0 ? radius : radius * 0.45f;
                float x = cx + (float) Math.cos(angle) * r;
                float y = cy + (float) Math.sin(angle) * r;
                if (point == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(index < rating ? Color.parseColor("#FFC107") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }
}
