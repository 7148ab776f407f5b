package listeners;

import android.os.Build;
import android.view.View;

import app.binding.FragmentMeasure2HeartbeatNewBinding;
import app.binding.MeasureHeartbeatBinding;
import app.heartrate.ui.MeasureStressFragment;
import heartrate.ui2.MeasureHeartRateFragment;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Layout listener (kind, target) of the measuring screens: once the wave view is laid out it makes
 * the wave calls the screen makes directly when the view already is laid out (kind 1:
 * MeasureHeartRateFragment, kind 3: MeasureStressFragment), and removes itself.
 */
public final class LayoutReadyListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        WaveLoadingView waveView;
        if (this.kind == 1) {
            waveView = ((MeasureHeartbeatBinding) ((MeasureHeartRateFragment) this.target).getBinding()).waveLoadingView;
        } else {
            waveView = ((FragmentMeasure2HeartbeatNewBinding) ((MeasureStressFragment) this.target).getBinding()).waveLoadingView;
        }
        waveView.c();
        if (Build.VERSION.SDK_INT <= 24) {
            waveView.a();
        }
    }
}
