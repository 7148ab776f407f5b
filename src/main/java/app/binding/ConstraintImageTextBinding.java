package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_purchase_success: the thank-you for the subscription, the manage-
 * subscription link and the close button. PurchaseSuccessDialog inflates the layout and passes
 * the views in; imageView is the close button and textView the link.
 */
public final class ConstraintImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSubManager;

  /** The same view as ivClose. */
  @NonNull
  public final AppCompatImageView imageView;

  /** The same view as tvSubManager. */
  @NonNull
  public final AppCompatTextView textView;

  public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvSubManager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSubManager = tvSubManager;
    this.imageView = ivClose;
    this.textView = tvSubManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
