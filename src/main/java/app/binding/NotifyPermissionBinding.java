package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_notify_permission: why notifications are needed, and the
 * allow/cancel/close buttons. NotifyPermissionDialog inflates the layout and passes the views in.
 */
public final class NotifyPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView16 btnAllow;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  public NotifyPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull SizeTextView16 btnAllow,
      @NonNull SizeTextView16 btnCancel,
      @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
