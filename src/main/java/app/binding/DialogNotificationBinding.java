package app.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The type the detail screens give NotificationDialogFragment's dialog;
 * databinding.DialogChooseNotificationNewBinding, the binding that dialog builds, extends it.
 */
public abstract class DialogNotificationBinding implements ViewBinding {
  protected DialogNotificationBinding() {
  }
}
