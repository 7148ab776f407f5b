package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_purchase_success_new: the thank-you for the purchase, the got-it and
 * close buttons. PurchaseSuccessNewDialog inflates the layout and passes the views in; imageView
 * is the close button and textView the got-it button.
 */
public final class ConstraintTextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnGotIt;

  @NonNull
  public final AppCompatImageView ivClose;

  /** The same view as ivClose. */
  @NonNull
  public final AppCompatImageView imageView;

  /** The same view as btnGotIt. */
  @NonNull
  public final SizeTextView16 textView;

  public ConstraintTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnGotIt,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.imageView = ivClose;
    this.textView = btnGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
