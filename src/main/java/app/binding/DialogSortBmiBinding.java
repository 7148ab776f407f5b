/*
 * Holds the BMI sort dialog's views and builds itself from dialog_sort_bmi. inflate always
 * inflates detached, adds the root to parent itself when asked and hands the root to bind. bind
 * finds the twelve child views one by one, stops at the first missing id and passes them all to
 * the constructor. The constructor forwards the sort rows and radio buttons to SortDialogBinding
 * and also keeps them in its own fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

/**
 * Holds the views of dialog_sort_bmi: sort by weight, BMI or time, ascending or descending.
 */
public final class DialogSortBmiBinding extends SortDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView18 btnSort;

  @NonNull
  public final LinearLayout btnSortAscending;

  @NonNull
  public final LinearLayout btnSortByBmi;

  @NonNull
  public final LinearLayout btnSortByTime;

  @NonNull
  public final LinearLayout btnSortByWeight;

  @NonNull
  public final LinearLayout btnSortDescending;

  @NonNull
  public final RadioButton radAsc;

  @NonNull
  public final RadioButton radBmi;

  @NonNull
  public final RadioButton radDesc;

  @NonNull
  public final RadioButton radTime;

  @NonNull
  public final RadioButton radWeight;

  /**
   * Every argument is stored here, and the ten other than rootView, btnCancel and btnSort also go
   * to the superclass. Each radio button is passed up in the same position as its row: time,
   * weight, then BMI, and asc then desc. The superclass takes them by position only, so reordering
   * one list without the other would hand it mismatched pairs.
   */
  public DialogSortBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView18 btnSort,
      @NonNull LinearLayout btnSortAscending,
      @NonNull LinearLayout btnSortByBmi,
      @NonNull LinearLayout btnSortByTime,
      @NonNull LinearLayout btnSortByWeight,
      @NonNull LinearLayout btnSortDescending,
      @NonNull RadioButton radAsc,
      @NonNull RadioButton radBmi,
      @NonNull RadioButton radDesc,
      @NonNull RadioButton radTime,
      @NonNull RadioButton radWeight) {
    // Rows in the order of the sort_by values 0 (time), 4 (weight) and 5 (BMI).
    super(btnSortByTime, btnSortByWeight, btnSortByBmi, radTime, radWeight, radBmi,
        btnSortAscending, btnSortDescending, radAsc, radDesc);
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSort = btnSort;
    this.btnSortAscending = btnSortAscending;
    this.btnSortByBmi = btnSortByBmi;
    this.btnSortByTime = btnSortByTime;
    this.btnSortByWeight = btnSortByWeight;
    this.btnSortDescending = btnSortDescending;
    this.radAsc = radAsc;
    this.radBmi = radBmi;
    this.radDesc = radDesc;
    this.radTime = radTime;
    this.radWeight = radWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the root gets parent's layout parameters when
    // parent is given but is added only when attachToParent is true. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_sort_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing view fails the same way whether or not the root was
    // attached; if it fails after addView, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static DialogSortBmiBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception tells which one is missing.
    int id;
    // A break out of this labeled block skips the return and lands on the exception below, in
    // place of the nested ifs.
    missingId: {
      id = R.id.btn_cancel;
      SizeTextView16 btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      SizeTextView18 btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_sort_ascending;
      LinearLayout btnSortAscending = ViewBindings.findChildViewById(rootView, id);
      if (btnSortAscending == null) {
        break missingId;
      }

      id = R.id.btn_sort_by_bmi;
      LinearLayout btnSortByBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByBmi == null) {
        break missingId;
      }

      id = R.id.btn_sort_by_time;
      LinearLayout btnSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByTime == null) {
        break missingId;
      }

      id = R.id.btn_sort_by_weight;
      LinearLayout btnSortByWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByWeight == null) {
        break missingId;
      }

      id = R.id.btn_sort_descending;
      LinearLayout btnSortDescending = ViewBindings.findChildViewById(rootView, id);
      if (btnSortDescending == null) {
        break missingId;
      }

      id = R.id.rad_asc;
      RadioButton radAsc = ViewBindings.findChildViewById(rootView, id);
      if (radAsc == null) {
        break missingId;
      }

      id = R.id.rad_bmi;
      RadioButton radBmi = ViewBindings.findChildViewById(rootView, id);
      if (radBmi == null) {
        break missingId;
      }

      id = R.id.rad_desc;
      RadioButton radDesc = ViewBindings.findChildViewById(rootView, id);
      if (radDesc == null) {
        break missingId;
      }

      id = R.id.rad_time;
      RadioButton radTime = ViewBindings.findChildViewById(rootView, id);
      if (radTime == null) {
        break missingId;
      }

      id = R.id.rad_weight;
      RadioButton radWeight = ViewBindings.findChildViewById(rootView, id);
      if (radWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup succeeded.
      return new DialogSortBmiBinding((ConstraintLayout) rootView, btnCancel, btnSort, btnSortAscending, btnSortByBmi, btnSortByTime, btnSortByWeight, btnSortDescending, radAsc, radBmi, radDesc, radTime, radWeight);
    }
    // getResourceName gives the full package:type/name form of the id, for example one ending in
    // id/rad_time if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
