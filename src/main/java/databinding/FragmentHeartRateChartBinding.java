package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the heart rate chart screen as DateRangeCallback sees it: the label of the
 * picked date range.
 */
public abstract class FragmentHeartRateChartBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  protected FragmentHeartRateChartBinding(@NonNull TextView tvDateRange) {
    this.tvDateRange = tvDateRange;
  }
}
