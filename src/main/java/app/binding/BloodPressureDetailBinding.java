/*
 * Keeps the views of one inflated history-selection screen in final public fields. It passes the
 * time filter text and card up to FragmentSelectedBloodBinding before storing anything itself.
 * Three of the stored views also get second names, and getRoot returns the root given to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of fragment_selected_blood: the blood pressure history list with its time
 * filter, the selection toolbar and the share/delete options. BloodPressureSelectFragment
 * inflates the layout and passes the views in.
 */
public final class BloodPressureDetailBinding extends FragmentSelectedBloodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final SizeTextView20 btnDelete;

  @NonNull
  public final SizeTextView16 btnSelectAll;

  @NonNull
  public final SizeTextView20 btnShare;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CardView rlGroupTimePick;

  @NonNull
  public final SizeTextView20 tvCountSelected;

  @NonNull
  public final SizeTextView14Run tvPick;

  /** The same view as tvPick. */
  @NonNull
  public final SizeTextView14Run tvTimeFilter;

  /** The same view as btnShare. */
  @NonNull
  public final SizeTextView20 btnExport;

  /** The same view as rlGroupTimePick. */
  @NonNull
  public final CardView layoutTimeFilter;

  /**
   * The three SizeTextView20 arguments, btnDelete, btnShare and tvCountSelected, share a type, so
   * passing them out of order still compiles; btnExport would then follow whatever landed in the
   * btnShare slot.
   */
  public BloodPressureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack,
      @NonNull SizeTextView20 btnDelete,
      @NonNull SizeTextView16 btnSelectAll,
      @NonNull SizeTextView20 btnShare,
      @NonNull AppCompatImageView ivDrop,
      @NonNull LinearLayout layoutOption,
      @NonNull RecyclerView rcvHistory,
      @NonNull CardView rlGroupTimePick,
      @NonNull SizeTextView20 tvCountSelected,
      @NonNull SizeTextView14Run tvPick) {
    // Java runs the superclass constructor first, so no field of this class is set yet. The
    // superclass gets tvPick before rlGroupTimePick, the reverse of their order in this
    // constructor's parameters.
    super(tvPick, rlGroupTimePick);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.ivDrop = ivDrop;
    this.layoutOption = layoutOption;
    this.rcvHistory = rcvHistory;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvCountSelected = tvCountSelected;
    this.tvPick = tvPick;
    this.tvTimeFilter = tvPick;
    this.btnExport = btnShare;
    this.layoutTimeFilter = rlGroupTimePick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView field declared in this class.
    return rootView;
  }
}
