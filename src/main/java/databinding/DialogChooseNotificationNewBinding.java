package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import app.binding.DialogNotificationBinding;

/**
 * Holds the views of dialog_choose_notification_new: the bell animation and the yes/no buttons
 * asking whether to set a reminder. NotificationDialogFragment inflates the layout and passes the
 * views in.
 */
public final class DialogChooseNotificationNewBinding extends DialogNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView18 btnNo;

  @NonNull
  public final SizeTextView18 btnYes;

  @NonNull
  public final LottieAnimationView lottieIconView;

  public DialogChooseNotificationNewBinding(@NonNull FrameLayout rootView,
      @NonNull SizeTextView18 btnNo,
      @NonNull SizeTextView18 btnYes,
      @NonNull LottieAnimationView lottieIconView) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.lottieIconView = lottieIconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
