/*
 * Holds a ConstraintLayout root, a FrameLayout and a nested ListItemBinding for the ad area, all
 * supplied ready-made to the constructor since nothing here inflates or looks up views; getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ListItemBinding adLayout;

  public LayoutAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ListItemBinding adLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
