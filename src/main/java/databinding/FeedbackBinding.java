/*
 * Keeps the feedback screen's root, send button, text field and back image in public final fields
 * set once by the constructor, and returns the FrameLayout root from getRoot.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of activity_feedback_new: the feedback text and the send button.
 * FeedbackActivity inflates the layout and passes the views in.
 */
public final class FeedbackBinding extends app.binding.FeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView20 btnSendFeedback;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final RotationImageView ivBack;

  public FeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull SizeTextView20 btnSendFeedback,
      @NonNull AppCompatEditText edtFeedback,
      @NonNull RotationImageView ivBack) {
    // Java runs the superclass constructor first, so app.binding.FeedbackBinding receives the same
    // send button before this class stores its own reference to it.
    super(btnSendFeedback);
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.edtFeedback = edtFeedback;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
