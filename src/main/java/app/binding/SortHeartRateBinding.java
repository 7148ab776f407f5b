/*
 * Keeps the heart rate sort dialog's views in final fields for its caller, which passes every view
 * into the constructor. Each sort choice is held as two separate fields: a LinearLayout row and a
 * RadioButton. Nothing here links a row to its radio, so keeping them in step is up to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * Holds the views of dialog_sort_heart_rate_new: sort by time or by heart rate, ascending or
 * descending. SortHeartRateDialog inflates the layout and passes the views in.
 */
public final class SortHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAsc;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final LinearLayout btnDesc;

  @NonNull
  public final SizeTextView16 btnSort;

  @NonNull
  public final LinearLayout btnSortByRate;

  @NonNull
  public final LinearLayout btnSortByTime;

  @NonNull
  public final RadioButton radAsc;

  @NonNull
  public final RadioButton radDesc;

  @NonNull
  public final RadioButton radRate;

  @NonNull
  public final RadioButton radTime;

  /**
   * Four RadioButton parameters and four LinearLayout parameters sit close together, so their
   * order must match the fields exactly. A swap still compiles but makes, say, radRate hold the
   * time choice's radio.
   */
  public SortHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAsc,
      @NonNull SizeTextView16 btnCancel,
      @NonNull LinearLayout btnDesc,
      @NonNull SizeTextView16 btnSort,
      @NonNull LinearLayout btnSortByRate,
      @NonNull LinearLayout btnSortByTime,
      @NonNull RadioButton radAsc,
      @NonNull RadioButton radDesc,
      @NonNull RadioButton radRate,
      @NonNull RadioButton radTime) {
    this.rootView = rootView;
    this.btnAsc = btnAsc;
    this.btnCancel = btnCancel;
    this.btnDesc = btnDesc;
    this.btnSort = btnSort;
    this.btnSortByRate = btnSortByRate;
    this.btnSortByTime = btnSortByTime;
    this.radAsc = radAsc;
    this.radDesc = radDesc;
    this.radRate = radRate;
    this.radTime = radTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
