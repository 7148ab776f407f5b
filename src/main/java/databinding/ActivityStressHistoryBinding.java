package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of activity_stress_history as DateRangeCallback sees it: the label that shows the
 * picked date range. app.binding.StressHistoryBinding, which StressHistoryActivity builds, extends
 * it.
 */
public abstract class ActivityStressHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  protected ActivityStressHistoryBinding(@NonNull TextView tvDateRange) {
    this.tvDateRange = tvDateRange;
  }
}
