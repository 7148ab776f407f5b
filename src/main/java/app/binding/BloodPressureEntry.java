package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

/**
 * Holds the views of dialog_sort_blood: sort by time, systolic, diastolic or pulse, ascending or
 * descending. SortDialog inflates the layout and passes the views in.
 */
public final class BloodPressureEntry implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView18 btnSort;

  @NonNull
  public final LinearLayout btnSortAscending;

  @NonNull
  public final LinearLayout btnSortByDiastolic;

  @NonNull
  public final LinearLayout btnSortByPulse;

  @NonNull
  public final LinearLayout btnSortBySystolic;

  @NonNull
  public final LinearLayout btnSortByTime;

  @NonNull
  public final LinearLayout btnSortDescending;

  @NonNull
  public final RadioButton rbAscending;

  @NonNull
  public final RadioButton rbDescending;

  @NonNull
  public final RadioButton rbDiastolic;

  @NonNull
  public final RadioButton rbPulse;

  @NonNull
  public final RadioButton rbSystolic;

  @NonNull
  public final RadioButton rbTime;

  /** The same view as btnSortByTime. */
  @NonNull
  public final LinearLayout sortByFirstView;

  /** The same view as btnSortBySystolic. */
  @NonNull
  public final LinearLayout sortBySecondView;

  /** The same view as btnSortByDiastolic. */
  @NonNull
  public final LinearLayout sortByThirdView;

  /** The same view as btnSortByPulse. */
  @NonNull
  public final LinearLayout sortByFourthView;

  /** The same view as rbTime. */
  @NonNull
  public final RadioButton sortByFirstCheck;

  /** The same view as rbSystolic. */
  @NonNull
  public final RadioButton sortBySecondCheck;

  /** The same view as rbDiastolic. */
  @NonNull
  public final RadioButton sortByThirdCheck;

  /** The same view as rbPulse. */
  @NonNull
  public final RadioButton sortByFourthCheck;

  /** The same view as btnSortAscending. */
  @NonNull
  public final LinearLayout ascendingView;

  /** The same view as btnSortDescending. */
  @NonNull
  public final LinearLayout descendingView;

  /** The same view as rbAscending. */
  @NonNull
  public final RadioButton ascendingCheck;

  /** The same view as rbDescending. */
  @NonNull
  public final RadioButton descendingCheck;

  public BloodPressureEntry(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView18 btnSort,
      @NonNull LinearLayout btnSortAscending,
      @NonNull LinearLayout btnSortByDiastolic,
      @NonNull LinearLayout btnSortByPulse,
      @NonNull LinearLayout btnSortBySystolic,
      @NonNull LinearLayout btnSortByTime,
      @NonNull LinearLayout btnSortDescending,
      @NonNull RadioButton rbAscending,
      @NonNull RadioButton rbDescending,
      @NonNull RadioButton rbDiastolic,
      @NonNull RadioButton rbPulse,
      @NonNull RadioButton rbSystolic,
      @NonNull RadioButton rbTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSort = btnSort;
    this.btnSortAscending = btnSortAscending;
    this.btnSortByDiastolic = btnSortByDiastolic;
    this.btnSortByPulse = btnSortByPulse;
    this.btnSortBySystolic = btnSortBySystolic;
    this.btnSortByTime = btnSortByTime;
    this.btnSortDescending = btnSortDescending;
    this.rbAscending = rbAscending;
    this.rbDescending = rbDescending;
    this.rbDiastolic = rbDiastolic;
    this.rbPulse = rbPulse;
    this.rbSystolic = rbSystolic;
    this.rbTime = rbTime;
    this.sortByFirstView = btnSortByTime;
    this.sortBySecondView = btnSortBySystolic;
    this.sortByThirdView = btnSortByDiastolic;
    this.sortByFourthView = btnSortByPulse;
    this.sortByFirstCheck = rbTime;
    this.sortBySecondCheck = rbSystolic;
    this.sortByThirdCheck = rbDiastolic;
    this.sortByFourthCheck = rbPulse;
    this.ascendingView = btnSortAscending;
    this.descendingView = btnSortDescending;
    this.ascendingCheck = rbAscending;
    this.descendingCheck = rbDescending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
