package layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The binding of activity_weight_bmi as ClickDispatcher sees it: the time-range button.
 * app.binding.WeightBmiBinding, which WeightBmiActivity inflates, extends it.
 */
public abstract class WeightBmiBinding extends databinding.WeightBmiBinding {
  @NonNull
  public final View timeFilter;

  protected WeightBmiBinding(@NonNull TextView rangeText, @NonNull View timeFilter) {
    super(rangeText);
    this.timeFilter = timeFilter;
  }
}
