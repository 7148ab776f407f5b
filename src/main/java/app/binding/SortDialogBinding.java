/*
 * Abstract base that exposes only the sort and order rows and their radio buttons, so code that
 * updates the sort state can work with this type instead of the concrete dialog binding. A
 * subclass passes its views up through the protected constructor. This class holds no root view of
 * its own, so the subclass must implement getRoot.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of dialog_sort_bmi as SortStateUpdater sees it: the three sort rows (weight, BMI,
 * time) and the two order rows with their radio buttons. DialogSortBmiBinding, which
 * SortBmiDialog inflates, extends it.
 */
public abstract class SortDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout layoutSortDefault;

  @NonNull
  public final LinearLayout layoutSortSecond;

  @NonNull
  public final LinearLayout layoutSortThird;

  @NonNull
  public final RadioButton radioSortDefault;

  @NonNull
  public final RadioButton radioSortSecond;

  @NonNull
  public final RadioButton radioSortThird;

  @NonNull
  public final LinearLayout layoutAscending;

  @NonNull
  public final LinearLayout layoutDescending;

  @NonNull
  public final RadioButton radioAscending;

  @NonNull
  public final RadioButton radioDescending;

  /**
   * Protected, so only subclasses can create one. The layouts and radios arrive as separate runs
   * of the same type, so keep each row lined up with its own radio button when calling.
   */
  protected SortDialogBinding(@NonNull LinearLayout layoutSortDefault,
      @NonNull LinearLayout layoutSortSecond,
      @NonNull LinearLayout layoutSortThird,
      @NonNull RadioButton radioSortDefault,
      @NonNull RadioButton radioSortSecond,
      @NonNull RadioButton radioSortThird,
      @NonNull LinearLayout layoutAscending,
      @NonNull LinearLayout layoutDescending,
      @NonNull RadioButton radioAscending,
      @NonNull RadioButton radioDescending) {
    this.layoutSortDefault = layoutSortDefault;
    this.layoutSortSecond = layoutSortSecond;
    this.layoutSortThird = layoutSortThird;
    this.radioSortDefault = radioSortDefault;
    this.radioSortSecond = radioSortSecond;
    this.radioSortThird = radioSortThird;
    this.layoutAscending = layoutAscending;
    this.layoutDescending = layoutDescending;
    this.radioAscending = radioAscending;
    this.radioDescending = radioDescending;
  }
}
