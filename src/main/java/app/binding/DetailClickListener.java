/*
 * Implements ViewBinding over a ConstraintLayout root, a LottieAnimationView and a
 * WaveLoadingView. The constructor only assigns the three final fields, so callers must start or
 * configure the animations themselves. getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import me.itangqi.waveloadingview.WaveLoadingView;
import androidx.viewbinding.ViewBinding;

public final class DetailClickListener implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final WaveLoadingView waveView;

    public DetailClickListener(ConstraintLayout rootView, LottieAnimationView animationView, WaveLoadingView waveView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.waveView = waveView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
