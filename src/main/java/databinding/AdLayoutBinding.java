package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ListItemBinding;

/**
 * Holds the views of activity_blood_sugar: the frame the blood sugar screens are put in and the
 * banner. BloodSugarActivity inflates the layout and passes the views in.
 */
public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFullScreen;

  @NonNull
  public final ListItemBinding layoutAd;

  public AdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameFullScreen,
      @NonNull ListItemBinding layoutAd) {
    this.rootView = rootView;
    this.frameFullScreen = frameFullScreen;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
