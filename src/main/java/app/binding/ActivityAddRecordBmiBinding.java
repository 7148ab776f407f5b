/*
 * Holds the fourteen views of the BMI record form that the add-record code reads and writes, each
 * in a public final field set once by the protected constructor. The class is abstract and does
 * not define getRoot, so the root view comes only from the subclass that inflates the layout. This
 * type fixes which views that subclass must hand over.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView32;

/**
 * The binding of act_add_record_bmi as AddRecordBmiLambda and the date/time listeners see it: the
 * inputs, the date and time, and the BMI result card.
 * com.blood.sugar.diabetes.tracker.databinding.ActAddRecordBmiBinding, which AddRecordBmiActivity
 * inflates, extends it.
 */
public abstract class ActivityAddRecordBmiBinding implements ViewBinding {
  @NonNull
  public final SizeTextView32 bmiValue;

  @NonNull
  public final SizeTextView14Run ageValue;

  @NonNull
  public final SizeTextView14 normalWeightText;

  @NonNull
  public final SizeTextView16 categoryText;

  /**
   * Height has two fields for feet and inches and a separate one for centimetres, and weight has
   * separate pound and kilogram fields, so inputs for both unit systems are held side by side.
   * Nothing in this class says which set is in use.
   */
  @NonNull
  public final AppCompatEditText heightFeetInput;

  @NonNull
  public final AppCompatEditText heightInchesInput;

  @NonNull
  public final AppCompatEditText heightCmInput;

  @NonNull
  public final AppCompatEditText weightLbInput;

  @NonNull
  public final AppCompatEditText weightKgInput;

  @NonNull
  public final SizeTextView16Run dateText;

  @NonNull
  public final SizeTextView16Run timeText;

  @NonNull
  public final SizeTextView16 bmiTypeText;

  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final SizeTextView14 bmiValueLabel;

  protected ActivityAddRecordBmiBinding(@NonNull SizeTextView32 bmiValue,
      @NonNull SizeTextView14Run ageValue,
      @NonNull SizeTextView14 normalWeightText,
      @NonNull SizeTextView16 categoryText,
      @NonNull AppCompatEditText heightFeetInput,
      @NonNull AppCompatEditText heightInchesInput,
      @NonNull AppCompatEditText heightCmInput,
      @NonNull AppCompatEditText weightLbInput,
      @NonNull AppCompatEditText weightKgInput,
      @NonNull SizeTextView16Run dateText,
      @NonNull SizeTextView16Run timeText,
      @NonNull SizeTextView16 bmiTypeText,
      @NonNull CardView categoryCard,
      @NonNull SizeTextView14 bmiValueLabel) {
    this.bmiValue = bmiValue;
    this.ageValue = ageValue;
    this.normalWeightText = normalWeightText;
    this.categoryText = categoryText;
    this.heightFeetInput = heightFeetInput;
    this.heightInchesInput = heightInchesInput;
    this.heightCmInput = heightCmInput;
    this.weightLbInput = weightLbInput;
    this.weightKgInput = weightKgInput;
    this.dateText = dateText;
    this.timeText = timeText;
    this.bmiTypeText = bmiTypeText;
    this.categoryCard = categoryCard;
    this.bmiValueLabel = bmiValueLabel;
  }
}
