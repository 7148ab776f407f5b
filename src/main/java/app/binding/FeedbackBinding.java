package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * The binding of activity_feedback_new as TextChangeWatcher sees it: the send button.
 * databinding.FeedbackBinding, which FeedbackActivity builds, extends it.
 */
public abstract class FeedbackBinding implements ViewBinding {
  @NonNull
  public final SizeTextView20 btnSubmit;

  protected FeedbackBinding(@NonNull SizeTextView20 btnSubmit) {
    this.btnSubmit = btnSubmit;
  }
}
