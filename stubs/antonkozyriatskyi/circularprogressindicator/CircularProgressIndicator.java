// Stand-in for CircularProgressIndicator (antonkozyriatskyi.circularprogressindicator, not served
// here): a ring with an arc for progress/max and the progress number in the middle. e(progress,
// max) is the app's name for setProgress; its listener is told every change through e as well.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    /** Told the new progress and maximum (onProgressChanged). */
    public interface OnProgressChangeListener {
        void e(double progress, double maxProgress);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private double progress = 0;
    private double maxProgress = 100;
    private OnProgressChangeListener listener;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    /**
     * Colours, widths and text size are fixed here and attrs is only passed to View, unlike the
     * library, which reads them from its own XML attributes.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.parseColor("#33FF4F6D"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FF4F6D"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The arc jumps straight to the new value with no animation, where the library animates it by
     * default.
     */
    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = Math.min(current, max);
        invalidate();
        if (listener != null) {
            listener.e(progress, maxProgress);
        }
    }

    public void e(double current, double max) {
        setProgress(current, max);
    }

    public double getProgress() {
        return progress;
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        box.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        canvas.drawOval(box, ringPaint);
        float sweep = maxProgress > 0 ? (float) (360 * progress / maxProgress) : 0f;
        canvas.drawArc(box, 270f, sweep, false, arcPaint);
        String text = String.valueOf((int) progress);
        canvas.drawText(text, box.centerX(), box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
