package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of activity_weight_bmi as WeightBmiAction sees it: the label of the picked time
 * range. layout.WeightBmiBinding and app.binding.WeightBmiBinding extend it.
 */
public abstract class WeightBmiBinding implements ViewBinding {
  @NonNull
  public final TextView rangeText;

  protected WeightBmiBinding(@NonNull TextView rangeText) {
    this.rangeText = rangeText;
  }
}
