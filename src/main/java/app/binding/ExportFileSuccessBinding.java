package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

/**
 * Holds the views of dialog_export_file_success_new: the saved file's folder link, the open
 * button and the close button. ExportFileSuccessDialog inflates the layout and passes the views
 * in.
 */
public final class ExportFileSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final LinearLayout btnDocument2023;

  @NonNull
  public final SizeTextView16Run btnOpen;

  public ExportFileSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnClose,
      @NonNull LinearLayout btnDocument2023,
      @NonNull SizeTextView16Run btnOpen) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDocument2023 = btnDocument2023;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
