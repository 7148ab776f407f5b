package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of fragment_history_bmi: the weight and BMI record list with its sort, select-
 * all, share and delete buttons. BmiHistoryFragment inflates the layout and passes the views in.
 */
public final class FragmentHistoryBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnDelete;

  @NonNull
  public final SizeTextView16 btnSelectAll;

  @NonNull
  public final LinearLayoutCompat btnSort;

  @NonNull
  public final RecyclerView rvWeightBmi;

  public FragmentHistoryBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnDelete,
      @NonNull SizeTextView16 btnSelectAll,
      @NonNull LinearLayoutCompat btnSort,
      @NonNull RecyclerView rvWeightBmi) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnSort = btnSort;
    this.rvWeightBmi = rvWeightBmi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
