/*
 * Keeps sixteen views of the stress history screen, root included, in public final fields set once
 * by the constructor, and returns the LinearLayout root from getRoot. It also extends
 * app.binding.FragmentStressHistoryBinding, so code written against that type can take this
 * binding, and the constructor feeds that type tvPick and rlGroupTimePick. The caller must pass
 * views in the constructor's order, because the three FrameLayouts, the two AppCompatImageViews
 * and the three SizeTextView16s can be swapped without a compile error.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.image.ShareImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.FragmentStressHistoryBinding;

/**
 * Holds the views of fragment_selected_stress: the stress history list with its time filter, the
 * selection toolbar and the share/delete options. StressHistoryFragment inflates the layout and
 * passes the views in.
 */
public final class SelectedStressBinding extends FragmentStressHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDelete;

  /**
   * btnSelectAll is a CheckBox, so it carries a checked state of its own that the caller must read
   * or set.
   */
  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final ShareImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvCountSelected;

  @NonNull
  public final SizeTextView16 tvDelete;

  @NonNull
  public final SizeTextView16 tvNoRecord;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvShare;

  public SelectedStressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnDelete,
      @NonNull CheckBox btnSelectAll,
      @NonNull FrameLayout btnShare,
      @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDrop,
      @NonNull ShareImageView ivShare,
      @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rcvHistory,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvCountSelected,
      @NonNull SizeTextView16 tvDelete,
      @NonNull SizeTextView16 tvNoRecord,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView16 tvShare) {
    // Java requires the super call first, so the superclass holds tvPick and rlGroupTimePick
    // before this class's own fields point at the same two views.
    super(tvPick, rlGroupTimePick);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.ivDelete = ivDelete;
    this.ivDrop = ivDrop;
    this.ivShare = ivShare;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvCountSelected = tvCountSelected;
    this.tvDelete = tvDelete;
    this.tvNoRecord = tvNoRecord;
    this.tvPick = tvPick;
    this.tvShare = tvShare;
  }

  /**
   * Returns LinearLayout, the declared root type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
