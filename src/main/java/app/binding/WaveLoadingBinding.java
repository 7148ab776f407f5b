package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Holds the views of activity_launch_new, the splash screen: the app icon animation and the
 * loading wave. LaunchActivity inflates the layout and passes the views in.
 */
public final class WaveLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieIconView;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /** The same view as lottieIconView. */
  @NonNull
  public final LottieAnimationView animationView;

  /** The same view as waveLoadingView. */
  @NonNull
  public final WaveLoadingView waveView;

  public WaveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieIconView,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.lottieIconView = lottieIconView;
    this.waveLoadingView = waveLoadingView;
    this.animationView = lottieIconView;
    this.waveView = waveLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
