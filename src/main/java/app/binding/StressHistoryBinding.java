/*
 * Holds the stress history screen's views as final fields, filled by the constructor from views
 * the caller supplies. Besides implementing ViewBinding, the class extends
 * ActivityStressHistoryBinding and passes tvPick to that parent's constructor. Several views are
 * exposed under more than one field name, and each alias is assigned from the same constructor
 * argument as its original, so every name for a view refers to one object. getRoot returns the
 * LinearLayout given as rootView.
 */
package app.binding;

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

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import databinding.ActivityStressHistoryBinding;

/**
 * Holds the views of activity_stress_history: the stress history toolbar with selection tools,
 * the time filter, the list or the selected-record fragment, the loading frame and the banner.
 * StressHistoryActivity inflates the layout and passes the views in.
 */
public final class StressHistoryBinding extends ActivityStressHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardView btnSort;

  @NonNull
  public final FrameLayout frameSelected;

  @NonNull
  public final AppCompatImageView ivDrop;

  /**
   * Unlike the other fields, this is typed as ListItemBinding rather than as an Android view.
   */
  @NonNull
  public final ListItemBinding layoutAd;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvNoRecord;

  @NonNull
  public final SizeTextView14Run tvPick;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView historyView;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvTimeFilter;

  /** The same view as btnSelectAll. */
  @NonNull
  public final CheckBox toggleView;

  /** The same view as frameSelected. */
  @NonNull
  public final FrameLayout fragmentContainer;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView timeFilterLayout;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvTimeRange;

  /**
   * The caller must supply the views in exactly this order. btnBack, btnDelete, btnShare,
   * frameSelected and layoutLoading are all FrameLayout, so a swap among them compiles unnoticed.
   */
  public StressHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnDelete,
      @NonNull CheckBox btnSelectAll,
      @NonNull FrameLayout btnShare,
      @NonNull CardView btnSort,
      @NonNull FrameLayout frameSelected,
      @NonNull AppCompatImageView ivDrop,
      @NonNull ListItemBinding layoutAd,
      @NonNull FrameLayout layoutLoading,
      @NonNull ConstraintLayout layoutTool,
      @NonNull RecyclerView rcvHistory,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvNoRecord,
      @NonNull SizeTextView14Run tvPick) {
    // Java requires the superclass constructor to run first, so tvPick goes up to
    // ActivityStressHistoryBinding before any field here is set.
    super(tvPick);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.frameSelected = frameSelected;
    this.ivDrop = ivDrop;
    this.layoutAd = layoutAd;
    this.layoutLoading = layoutLoading;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvNoRecord = tvNoRecord;
    this.tvPick = tvPick;
    // All six aliases are final and set once here, so they cannot drift away from their original
    // fields. A new alias must also be assigned here, or the compiler rejects the unset final
    // field.
    this.historyView = rlGroupTimePick;
    this.tvTimeFilter = tvPick;
    this.toggleView = btnSelectAll;
    this.fragmentContainer = frameSelected;
    this.timeFilterLayout = rlGroupTimePick;
    this.tvTimeRange = tvPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
