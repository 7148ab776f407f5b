package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;

/**
 * Holds the views of item_bottom_main_new, one tab of the main screen's bottom bar: its icon and
 * name. HomeTabAdapter inflates the layout and passes the views in; the int is kept as variant.
 */
public final class TopBloodSugarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final SizeTextView14Run tvItem;

  /** The same view as ivItem. */
  @NonNull
  public final AppCompatImageView iconView;

  /** The same view as tvItem. */
  @NonNull
  public final SizeTextView14Run nameView;

  public final int variant;

  public TopBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivItem,
      @NonNull SizeTextView14Run tvItem,
      int variant) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
    this.iconView = ivItem;
    this.nameView = tvItem;
    this.variant = variant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
