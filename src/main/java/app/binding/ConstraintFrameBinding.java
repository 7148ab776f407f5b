package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.AdLayoutBinding;

/**
 * Holds the views of activity_stress: the frame the stress screens are put in and the banner.
 * StressActivity inflates the layout and passes the views in.
 */
public final class ConstraintFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frgContainer;

  @NonNull
  public final AdLayoutBinding layoutAd;

  /** The same view as frgContainer. */
  @NonNull
  public final FrameLayout frameView;

  /** The same view as layoutAd. */
  @NonNull
  public final AdLayoutBinding includedView;

  public ConstraintFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frgContainer,
      @NonNull AdLayoutBinding layoutAd) {
    this.rootView = rootView;
    this.frgContainer = frgContainer;
    this.layoutAd = layoutAd;
    this.frameView = frgContainer;
    this.includedView = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
