// Stand-in for androidx.cardview.widget.RoundRectDrawable (package-private in cardview): a rounded
// rectangle of one colour whose corner radius and padding flags the card sets.
package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a one-colour rounded rectangle. Unlike cardview's RoundRectDrawable, it gives no outline
 * for elevation shadows. Setting radius, shadowSize or the padding flags recomputes nothing until
 * updateInternal or a bounds change runs.
 */
public class CardDrawable extends Drawable {
    public float radius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();

    public CardDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /** Recomputes the drawn rectangle from the given bounds (or the current ones when null). */
    public void updateInternal(Rect bounds) {
        Rect b = bounds == null ? getBounds() : bounds;
        boundsF.set(b.left, b.top, b.right, b.bottom);
        float hInset = useCompatPadding ? CardMath.horizontalPadding(shadowSize, radius, preventCornerOverlap) : 0f;
        float vInset = useCompatPadding ? CardMath.verticalPadding(shadowSize, radius, preventCornerOverlap) : 0f;
        boundsF.inset(hInset, vInset);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateInternal(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
