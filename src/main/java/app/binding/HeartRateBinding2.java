/*
 * Holds the views of the heart rate history screen and extends no other binding, so every view
 * lives in this class. Three fields are aliases set from constructor arguments: modeButton is
 * tvPickMode, tvTimeRange is tvPick and btnTimeRange is rlGroupTimePick. Code may touch a view
 * under either name and affect the same object. getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of fragment_selected_heart_rate: the heart rate history list with its time
 * filter, the selection toolbar and the share/delete options. HeartRateHistoryFragment2 inflates
 * the layout and passes the views in.
 */
public final class HeartRateBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final SizeTextView20 btnDelete;

  /**
   * btnSelectAll is an AppCompatTextView, unlike the SizeTextView20 action buttons, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final AppCompatTextView btnSelectAll;

  @NonNull
  public final SizeTextView20 btnShare;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final LinearLayout layoutOption;

  /**
   * layoutTool is the ConstraintLayout of the selection toolbar, stored as given.
   */
  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvCountSelected;

  /**
   * tvNoRecord is the SizeTextView16 for the no-record message; tvPickMode has the same type, so
   * their constructor positions must not be swapped.
   */
  @NonNull
  public final SizeTextView16 tvNoRecord;

  @NonNull
  public final SizeTextView14Run tvPick;

  @NonNull
  public final SizeTextView16 tvPickMode;

  /** The same view as tvPickMode. */
  @NonNull
  public final SizeTextView16 modeButton;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvTimeRange;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView btnTimeRange;

  /**
   * Takes fourteen views. btnDelete, btnShare and tvCountSelected are all SizeTextView20, so the
   * argument order alone decides which one gets which role. The three aliases are derived, not
   * passed.
   */
  public HeartRateBinding2(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull SizeTextView20 btnDelete,
      @NonNull AppCompatTextView btnSelectAll,
      @NonNull SizeTextView20 btnShare,
      @NonNull AppCompatImageView ivDrop,
      @NonNull LinearLayout layoutOption,
      @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rcvHistory,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvCountSelected,
      @NonNull SizeTextView16 tvNoRecord,
      @NonNull SizeTextView14Run tvPick,
      @NonNull SizeTextView16 tvPickMode) {
    // Each argument is stored as is, and @NonNull does no runtime check.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.ivDrop = ivDrop;
    this.layoutOption = layoutOption;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvCountSelected = tvCountSelected;
    this.tvNoRecord = tvNoRecord;
    this.tvPick = tvPick;
    this.tvPickMode = tvPickMode;
    // The aliases copy references after their source fields, so each pair always points at one
    // view.
    this.modeButton = tvPickMode;
    this.tvTimeRange = tvPick;
    this.btnTimeRange = rlGroupTimePick;
  }

  /**
   * A covariant override that returns the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
