package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the heart rate history screen as DateRangeCallback sees it: the label of the
 * picked date range.
 */
public abstract class FragmentHeartRateHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  protected FragmentHeartRateHistoryBinding(@NonNull TextView tvDateRange) {
    this.tvDateRange = tvDateRange;
  }
}
