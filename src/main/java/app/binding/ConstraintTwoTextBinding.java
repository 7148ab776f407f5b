package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_more_option: the share and delete actions of a record.
 * MoreOptionDialog inflates the layout and passes the views in.
 */
public final class ConstraintTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnDelete;

  @NonNull
  public final SizeTextView16 btnShare;

  public ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnDelete,
      @NonNull SizeTextView16 btnShare) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
