/*
 * Holds the stress sort dialog's views as a SortStressBinding subclass. The constructor stores
 * eleven views in thirteen fields, because btnSortByStressLevel and radStressLevel are second
 * names for the stress row and its radio button. It passes nothing to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

import layout.SortStressBinding;

/**
 * Holds the views of dialog_sort_stress: sort by time or by stress level, ascending or
 * descending. SortStressDialog inflates the layout and passes the views in.
 */
public final class DialogSortStressBinding extends SortStressBinding implements ViewBinding {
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
  public final LinearLayout btnSortByStress;

  @NonNull
  public final LinearLayout btnSortByTime;

  /**
   * The radio buttons are fields apart from the clickable rows; this class does not link a row to
   * its radio button or keep the buttons mutually exclusive.
   */
  @NonNull
  public final RadioButton radAsc;

  @NonNull
  public final RadioButton radDesc;

  @NonNull
  public final RadioButton radStress;

  @NonNull
  public final RadioButton radTime;

  /** The same view as btnSortByStress. */
  @NonNull
  public final LinearLayout btnSortByStressLevel;

  /** The same view as radStress. */
  @NonNull
  public final RadioButton radStressLevel;

  /**
   * With no explicit super call, the superclass's no-argument constructor runs first, so
   * SortStressBinding sees none of these views at construction.
   */
  public DialogSortStressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAsc,
      @NonNull SizeTextView16 btnCancel,
      @NonNull LinearLayout btnDesc,
      @NonNull SizeTextView16 btnSort,
      @NonNull LinearLayout btnSortByStress,
      @NonNull LinearLayout btnSortByTime,
      @NonNull RadioButton radAsc,
      @NonNull RadioButton radDesc,
      @NonNull RadioButton radStress,
      @NonNull RadioButton radTime) {
    this.rootView = rootView;
    this.btnAsc = btnAsc;
    this.btnCancel = btnCancel;
    this.btnDesc = btnDesc;
    this.btnSort = btnSort;
    this.btnSortByStress = btnSortByStress;
    this.btnSortByTime = btnSortByTime;
    this.radAsc = radAsc;
    this.radDesc = radDesc;
    this.radStress = radStress;
    this.radTime = radTime;
    this.btnSortByStressLevel = btnSortByStress;
    this.radStressLevel = radStress;
  }

  /**
   * Overrides getRoot with the ConstraintLayout type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
