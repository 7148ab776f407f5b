package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;

/**
 * Holds the views of dialog_share_file_new: share the report as CSV, as PDF or by message, and
 * the close button. ShareFileDialog inflates the layout and passes the views in.
 */
public final class DialogShareFileNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SizeTextView16Run tvShareCsv;

  @NonNull
  public final SizeTextView16Run tvSharePdf;

  @NonNull
  public final SizeTextView16Run tvShareSms;

  public DialogShareFileNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull SizeTextView16Run tvShareCsv,
      @NonNull SizeTextView16Run tvSharePdf,
      @NonNull SizeTextView16Run tvShareSms) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareCsv = tvShareCsv;
    this.tvSharePdf = tvSharePdf;
    this.tvShareSms = tvShareSms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
