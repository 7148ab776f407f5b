package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView28;

/**
 * Holds the views of item_weight_bmi, one weight/BMI record in a list: BMI value, result, weight,
 * height, time, the check box and the more button. BmiAdapter inflates the layout and passes the
 * views in. It is an ItemBloodSugarBinding (for WrapViewHolder) whose blood sugar texts are null.
 */
public final class ItemWeightBmiBinding extends ItemBloodSugarBinding {
  @NonNull
  public final SizeTextView18 tvResult;

  @NonNull
  public final SizeTextView28 tvValueBmi;

  @NonNull
  public final SizeTextView14 tvValueHeight;

  @NonNull
  public final SizeTextView14 tvWeightValue;

  public ItemWeightBmiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnCheck,
      @NonNull FrameLayout btnMore, @NonNull SizeTextView18 tvResult,
      @NonNull SizeTextView14Run tvTime, @NonNull SizeTextView28 tvValueBmi,
      @NonNull SizeTextView14 tvValueHeight, @NonNull SizeTextView14 tvWeightValue,
      @NonNull View viewState) {
    super(rootView, btnCheck, btnMore, null, tvTime, null, null, null, viewState);
    this.tvResult = tvResult;
    this.tvValueBmi = tvValueBmi;
    this.tvValueHeight = tvValueHeight;
    this.tvWeightValue = tvWeightValue;
  }
}
