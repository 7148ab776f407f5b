/*
 * Holds an ad layout that has already been inflated: a ConstraintLayout root, a FrameLayout slot
 * and a nested ListItemBinding, all passed in by the caller, with getRoot returning that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AdLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  public final ListItemBinding include;

  public AdLayoutBinding(ConstraintLayout rootView, FrameLayout adContainer,
      ListItemBinding include) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.include = include;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
