package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_permission_needed_new: why the camera is needed, and the allow/cancel
 * buttons. PermissionDialogFragment inflates the layout and passes the views in.
 */
public final class FrameTwoTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView16 btnAllow;

  @NonNull
  public final SizeTextView16 btnCancel;

  /** The same view as btnCancel. */
  @NonNull
  public final SizeTextView16 secondText;

  /** The same view as btnAllow. */
  @NonNull
  public final SizeTextView16 firstText;

  public FrameTwoTextBinding(@NonNull FrameLayout rootView,
      @NonNull SizeTextView16 btnAllow,
      @NonNull SizeTextView16 btnCancel) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.secondText = btnCancel;
    this.firstText = btnAllow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
