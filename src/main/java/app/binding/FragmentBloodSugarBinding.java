/*
 * Stores ten views that are handed in ready-made; nothing here inflates a layout or looks up ids.
 * The caller must pass the views in the constructor's exact order. Several parameters share a
 * type: the three FrameLayouts btnDelete, btnShare and layoutLoading, the two CardViews, and the
 * two LinearLayoutCompats. Swapping two of them compiles without error but wires clicks and
 * visibility to the wrong view. getRoot hands back the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of fragment_blood_pressure_history: the filter, sort and clear-filter buttons,
 * the record list, the selection tools and the loading frame. BloodPressureHistoryFragment
 * inflates the layout and passes the views in.
 */
public final class FragmentBloodSugarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnClearFilter;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final LinearLayoutCompat btnFilter;

  @NonNull
  public final SizeTextView16 btnSelectAll;

  @NonNull
  public final FrameLayout btnShare;

  /**
   * btnSort and cvSort are both CardView, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final CardView btnSort;

  @NonNull
  public final CardView cvSort;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView rcvHistory;

  public FragmentBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnClearFilter,
      @NonNull FrameLayout btnDelete,
      @NonNull LinearLayoutCompat btnFilter,
      @NonNull SizeTextView16 btnSelectAll,
      @NonNull FrameLayout btnShare,
      @NonNull CardView btnSort,
      @NonNull CardView cvSort,
      @NonNull FrameLayout layoutLoading,
      @NonNull RecyclerView rcvHistory) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.cvSort = cvSort;
    this.layoutLoading = layoutLoading;
    this.rcvHistory = rcvHistory;
  }

  /**
   * A covariant override of getRoot that returns LinearLayout instead of View, so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
