/*
 * Bundles the rate-us dialog's views as final fields for its caller, which supplies every view
 * through the constructor. getRoot returns the same ConstraintLayout given as rootView, so the
 * dialog shows that object itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds the views of dialog_rate_us_new: the star rating, its face image and the rate/later
 * buttons. RateUsDialogFragment inflates the layout and passes the views in.
 */
public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnLater;

  @NonNull
  public final SizeTextView16 btnRate;

  @NonNull
  public final AppCompatImageView imgStateRate;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final SizeTextView20 tvTitle;

  /**
   * Arguments are assigned in the order given, and btnLater and btnRate share one type. Swapping
   * them at the call site would still compile and would wire the two buttons the wrong way round.
   */
  public RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnLater,
      @NonNull SizeTextView16 btnRate,
      @NonNull AppCompatImageView imgStateRate,
      @NonNull ScaleRatingBar ratingBar,
      @NonNull SizeTextView20 tvTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.imgStateRate = imgStateRate;
    this.ratingBar = ratingBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
