package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.QuitNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_quit_new: the question whether to leave, the native ad and the
 * exit/cancel buttons. QuitDialog inflates the layout and passes the views in.
 */
public final class QuitDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView16 btnExit;

  @NonNull
  public final QuitNativeTemplate contentAd;

  public QuitDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView16 btnExit,
      @NonNull QuitNativeTemplate contentAd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.contentAd = contentAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
