package listeners;

import android.view.View;

import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import app.binding.WaveLoadingBinding;

/**
 * Layout listener of the splash screen (API 24 and older): once the wave view is laid out it makes
 * the two wave calls LaunchActivity makes directly when the view already is laid out, and removes
 * itself. kind is the id of the merged lambda (2).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final LaunchActivity activity;

    public LayoutChangeListener(int kind, LaunchActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        ((WaveLoadingBinding) this.activity.getBinding()).waveView.c();
        ((WaveLoadingBinding) this.activity.getBinding()).waveView.a();
    }
}
