/*
 * Bundles five views so a caller can reach each one through a final field. The constructor only
 * stores the references it is given; it looks nothing up and checks nothing, so each @NonNull
 * promise holds only if the caller passes a real view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of fragment_my_profile: the age picker and the male/female choice.
 * MyProfileFragment inflates the layout and passes the views in.
 */
public final class HeartRateFragment2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotationImageView btnBack;

  @NonNull
  public final SizeTextView16 btnFeMale;

  @NonNull
  public final SizeTextView16 btnMale;

  @NonNull
  public final NumberPicker numberAge;

  public HeartRateFragment2(@NonNull ConstraintLayout rootView,
      @NonNull RotationImageView btnBack,
      @NonNull SizeTextView16 btnFeMale,
      @NonNull SizeTextView16 btnMale,
      @NonNull NumberPicker numberAge) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeMale = btnFeMale;
    this.btnMale = btnMale;
    this.numberAge = numberAge;
  }

  /**
   * getRoot returns rootView as a ConstraintLayout, so callers get that type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
