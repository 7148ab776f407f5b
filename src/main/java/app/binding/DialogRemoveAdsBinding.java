/*
 * Holds the remove-ads dialog's eleven view fields, filled once by the constructor from ten views.
 * tvOfferToken is a second name for the tvPrice view, not a separate view, and getRoot returns the
 * root with its concrete type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_remove_ads_new: the remove-ads offer with its price and buy button,
 * the loading and error states. RemoveAdsDialog inflates the layout and passes the views in.
 */
public final class DialogRemoveAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBuyNow;

  @NonNull
  public final SizeTextView14 btnTryAgain;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * layoutBilling, layoutError and layoutLoading are all held at once; nothing in this class
   * changes which of them is visible.
   */
  @NonNull
  public final ConstraintLayout layoutBilling;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final View rounder1;

  @NonNull
  public final View rounder2;

  @NonNull
  public final SizeTextView16 tvPrice;

  /** The same view as tvPrice. */
  @NonNull
  public final SizeTextView16 tvOfferToken;

  public DialogRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBuyNow,
      @NonNull SizeTextView14 btnTryAgain,
      @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout layoutBilling,
      @NonNull LinearLayout layoutError,
      @NonNull FrameLayout layoutLoading,
      @NonNull View rounder1,
      @NonNull View rounder2,
      @NonNull SizeTextView16 tvPrice) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnTryAgain = btnTryAgain;
    this.ivClose = ivClose;
    this.layoutBilling = layoutBilling;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.rounder1 = rounder1;
    this.rounder2 = rounder2;
    this.tvPrice = tvPrice;
    // Reuses the tvPrice argument, so writing a price or an offer token through either field
    // changes the same text view.
    this.tvOfferToken = tvPrice;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
