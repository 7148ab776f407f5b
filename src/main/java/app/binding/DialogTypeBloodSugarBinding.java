/*
 * Holds the blood sugar type dialog's views, set once by the constructor. The four ranges are
 * nested AdviceStateBinding objects rather than plain views, so their inner views are reached
 * through those bindings. The unit buttons and the time picker are direct fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

/**
 * Holds the views of dialog_type_blood_sugar: the unit switch, the measuring-time picker, the
 * four blood sugar ranges and the got-it button. BloodSugarTypeDialog inflates the layout and
 * passes the views in.
 */
public final class DialogTypeBloodSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 btnGotIt;

  @NonNull
  public final ConstraintLayout btnSortTime;

  /**
   * Both unit buttons are always held; this class does not record which unit is selected.
   */
  @NonNull
  public final SizeTextView14 btnTypeMg;

  @NonNull
  public final SizeTextView14 btnTypeMmol;

  @NonNull
  public final AppCompatImageView ivDropDown;

  /**
   * layoutLow, layoutNormal, layoutPre and layoutMax share one binding type, so code can treat the
   * four ranges alike, and only the field it picks decides which range changes.
   */
  @NonNull
  public final AdviceStateBinding layoutLow;

  @NonNull
  public final AdviceStateBinding layoutMax;

  @NonNull
  public final AdviceStateBinding layoutNormal;

  @NonNull
  public final AdviceStateBinding layoutPre;

  @NonNull
  public final SizeTextView16 tvSortTime;

  public DialogTypeBloodSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView20 btnGotIt,
      @NonNull ConstraintLayout btnSortTime,
      @NonNull SizeTextView14 btnTypeMg,
      @NonNull SizeTextView14 btnTypeMmol,
      @NonNull AppCompatImageView ivDropDown,
      @NonNull AdviceStateBinding layoutLow,
      @NonNull AdviceStateBinding layoutMax,
      @NonNull AdviceStateBinding layoutNormal,
      @NonNull AdviceStateBinding layoutPre,
      @NonNull SizeTextView16 tvSortTime) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnSortTime = btnSortTime;
    this.btnTypeMg = btnTypeMg;
    this.btnTypeMmol = btnTypeMmol;
    this.ivDropDown = ivDropDown;
    this.layoutLow = layoutLow;
    this.layoutMax = layoutMax;
    this.layoutNormal = layoutNormal;
    this.layoutPre = layoutPre;
    this.tvSortTime = tvSortTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
