package timebindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of item_time_new, one reminder time in a list: the time and its remove button.
 * The adapter inflates the layout and passes the views in; the int is kept as tag.
 */
public final class TimeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View btnRemoveTime;

  @NonNull
  public final SizeTextView16 tvTime;

  public final int tag;

  public TimeItemBinding(@NonNull FrameLayout rootView,
      @NonNull View btnRemoveTime,
      @NonNull SizeTextView16 tvTime,
      int tag) {
    this.rootView = rootView;
    this.btnRemoveTime = btnRemoveTime;
    this.tvTime = tvTime;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
