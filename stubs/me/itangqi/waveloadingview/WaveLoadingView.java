// Stand-in for WaveLoadingView (me.itangqi.waveloadingview, not served here): a circle filled up
// to its progress level with a moving wave and the centre title. animatorSet runs the wave (from
// attachment); c() pauses it, a() ends it.
package me.itangqi.waveloadingview;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveLoadingView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue = 50;
    private String centerTitle;
    private long animDuration = 2000L;
    private float waveShift;
    private final ValueAnimator waveAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final AnimatorSet animatorSet = new AnimatorSet();

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute set is ignored and the colours, border and text size are fixed here,
        // unlike the library, which reads them from layout attributes.
        wavePaint.setColor(Color.parseColor("#80FF4F6D"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#FF4F6D"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18f * context.getResources().getDisplayMetrics().scaledDensity);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(animation -> {
            waveShift = (float) animation.getAnimatedValue();
            invalidate();
        });
        waveAnimator.setDuration(animDuration);
        animatorSet.play(waveAnimator);
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
        waveAnimator.setDuration(duration);
    }

    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    public void startAnimation() {
        if (animatorSet.isPaused()) {
            animatorSet.resume();
        } else if (!animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    /** Pauses the wave. */
    public void c() {
        if (animatorSet.isStarted()) {
            animatorSet.pause();
        }
    }

    /** Ends the wave animation. */
    public void a() {
        animatorSet.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        a();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - borderPaint.getStrokeWidth();
        float level = cy + radius - 2 * radius * progressValue / 100f;
        // The amplitude is fixed at 5% of the radius and the shape is always a circle, whereas the
        // library lets both be set.
        float amplitude = radius * 0.05f;
        Path wave = new Path();
        wave.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 4f) {
            double phase = 2 * Math.PI * ((x - cx + radius) / (2 * radius) + waveShift);
            wave.lineTo(x, level + (float) Math.sin(phase) * amplitude);
        }
        wave.lineTo(cx + radius, cy + radius);
        wave.close();
        Path circle = new Path();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, radius, borderPaint);
        if (centerTitle != null && !centerTitle.isEmpty()) {
            canvas.drawText(centerTitle, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
