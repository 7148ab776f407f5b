package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of fragment_blood_sugar_history2: the blood sugar record list with its sort and
 * select-all buttons, the share/delete options and the loading frame. BloodSugarHistoryFragment
 * inflates the layout and passes the views in.
 */
public final class BloodSugarHistory2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final SizeTextView16 btnSelectAll;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardView btnSort;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView rcvHistory;

  public BloodSugarHistory2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDelete,
      @NonNull SizeTextView16 btnSelectAll,
      @NonNull FrameLayout btnShare,
      @NonNull CardView btnSort,
      @NonNull FrameLayout layoutLoading,
      @NonNull RecyclerView rcvHistory) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnShare = btnShare;
    this.btnSort = btnSort;
    this.layoutLoading = layoutLoading;
    this.rcvHistory = rcvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
