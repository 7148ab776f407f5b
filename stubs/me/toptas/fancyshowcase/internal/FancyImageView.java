// Stand-in for the FancyShowCaseView library's internal FancyImageView (not served here): the
// dimmed background with the focus cut out (and its border).
package me.toptas.fancyshowcase.internal;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import me.toptas.fancyshowcase.FocusShape;

/**
 * Draws the dim colour over the whole view as one even-odd path, so the focus circle or rounded
 * rectangle is left clear, then strokes a border only when both border size and colour are set.
 * The focus-animation settings are stored but never used in drawing, so the focus does not pulse,
 * unlike the library's view.
 */
public class FancyImageView extends View {

    private Presenter presenter;
    private int bgColor = Color.argb(187, 0, 0, 0);
    private int focusBorderColor = Color.TRANSPARENT;
    private int focusBorderSize;
    private int roundRectRadius = 15;
    private boolean focusAnimationEnabled;
    private int focusAnimationMaxValue;
    private int focusAnimationStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FancyImageView(Activity activity) {
        super(activity);
    }

    /** Prepares the view for drawing over the whole activity. */
    public static void attach(FancyImageView view) {
        view.setLayerType(LAYER_TYPE_SOFTWARE, null);
        view.setWillNotDraw(false);
    }

    public void setPresenter$fancyshowcaseview_release(Presenter presenter) {
        this.presenter = presenter;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setFocusBorderColor(int color) {
        focusBorderColor = color;
    }

    public void setFocusBorderSize(int size) {
        focusBorderSize = size;
    }

    public void setRoundRectRadius(int radius) {
        roundRectRadius = radius;
    }

    public void setFocusAnimationEnabled(boolean enabled) {
        focusAnimationEnabled = enabled;
    }

    public void setFocusAnimationMaxValue(int value) {
        focusAnimationMaxValue = value;
    }

    public void setFocusAnimationStep(int step) {
        focusAnimationStep = step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        RectF focus = null;
        if (presenter != null && presenter.hasShape) {
            focus = presenter.focusRect();
            if (presenter.shapeType == FocusShape.CIRCLE) {
                dim.addCircle(focus.centerX(), focus.centerY(), focus.width() / 2f, Path.Direction.CW);
            } else {
                dim.addRoundRect(focus, roundRectRadius, roundRectRadius, Path.Direction.CW);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawPath(dim, paint);
        if (focus != null && focusBorderSize > 0 && focusBorderColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(focusBorderSize);
            paint.setColor(focusBorderColor);
            if (presenter.shapeType == FocusShape.CIRCLE) {
                canvas.drawCircle(focus.centerX(), focus.centerY(), focus.width() / 2f, paint);
            } else {
                canvas.drawRoundRect(focus, roundRectRadius, roundRectRadius, paint);
            }
        }
    }
}
