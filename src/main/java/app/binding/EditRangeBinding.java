/*
 * Holds the views of two different layouts in one class, with one constructor per layout. Each
 * constructor fills its own layout's fields and sets every field of the other layout to null, so a
 * caller must know which constructor built the instance before touching a field. lowInput,
 * highInput and diabetesInput are second names for edtLowValue, edtNormal and edtDiabetesValue, so
 * text read or set through either name goes to the same EditText. getRoot returns the
 * ConstraintLayout passed to whichever constructor ran.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;

/**
 * One binding for two layouts: dialog_edit_range_blood_sugar (EditRangeDialog: the three range
 * inputs, the unit and the save/reset/cancel buttons) and fragment_edit_range_blood_sugar_new
 * (EditRangeFragment: the unit switch and the list of target ranges).
 */
public final class EditRangeBinding implements ViewBinding {
  /**
   * rootView is the one field that both constructors set from a caller's argument, so it is never
   * null after construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public final SizeTextView16 btnCancel;

  public final SizeTextView16 btnReset;

  public final SizeTextView16 btnSave;

  public final EditText edtDiabetesValue;

  public final EditText edtLowValue;

  public final EditText edtNormal;

  public final TextView tvNoramlValue;

  public final TextView tvPreDiabetesValue;

  public final SizeTextView16 tvTypeName;

  public final SizeTextView16 tvUnit;

  /** The same view as edtLowValue. */
  public final EditText lowInput;

  /** The same view as edtNormal. */
  public final EditText highInput;

  /** The same view as edtDiabetesValue. */
  public final EditText diabetesInput;

  public final AppCompatImageView btnClose;

  public final AppCompatImageView btnQuestion;

  public final SizeTextView14 btnTypeMg;

  public final SizeTextView14 btnTypeMmol;

  public final RecyclerView rvTargetRange;

  public EditRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView16 btnReset,
      @NonNull SizeTextView16 btnSave,
      @NonNull EditText edtDiabetesValue,
      @NonNull EditText edtLowValue,
      @NonNull EditText edtNormal,
      @NonNull TextView tvNoramlValue,
      @NonNull TextView tvPreDiabetesValue,
      @NonNull SizeTextView16 tvTypeName,
      @NonNull SizeTextView16 tvUnit) {
    // Dialog-layout constructor: it stores the eleven views as given and does no null check at
    // runtime, since @NonNull is only an annotation.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.edtDiabetesValue = edtDiabetesValue;
    this.edtLowValue = edtLowValue;
    this.edtNormal = edtNormal;
    this.tvNoramlValue = tvNoramlValue;
    this.tvPreDiabetesValue = tvPreDiabetesValue;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
    // The aliases are taken from the same arguments and are not separate views, so calling setText
    // on lowInput changes edtLowValue as well.
    this.lowInput = edtLowValue;
    this.highInput = edtNormal;
    this.diabetesInput = edtDiabetesValue;
    // The list-layout fields are null here, so calling a method on, for example, btnTypeMg of a
    // dialog binding throws a NullPointerException.
    this.btnClose = null;
    this.btnQuestion = null;
    this.btnTypeMg = null;
    this.btnTypeMmol = null;
    this.rvTargetRange = null;
  }

  /** The views of fragment_edit_range_blood_sugar_new; the fields of the other layout stay null. */
  public EditRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnQuestion,
      @NonNull SizeTextView14 btnTypeMg,
      @NonNull SizeTextView14 btnTypeMmol,
      @NonNull RecyclerView rvTargetRange) {
    this.rootView = rootView;
    this.btnCancel = null;
    this.btnReset = null;
    this.btnSave = null;
    this.edtDiabetesValue = null;
    this.edtLowValue = null;
    this.edtNormal = null;
    this.tvNoramlValue = null;
    this.tvPreDiabetesValue = null;
    this.tvTypeName = null;
    this.tvUnit = null;
    // The aliases are null here too, because the EditTexts they stand for do not exist in this
    // layout.
    this.lowInput = null;
    this.highInput = null;
    this.diabetesInput = null;
    this.btnClose = btnClose;
    this.btnQuestion = btnQuestion;
    this.btnTypeMg = btnTypeMg;
    this.btnTypeMmol = btnTypeMmol;
    this.rvTargetRange = rvTargetRange;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower ConstraintLayout type, so
   * callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
