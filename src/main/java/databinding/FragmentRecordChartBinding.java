package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the record chart screen as DateRangeCallback sees it: the label of the picked
 * date range.
 */
public abstract class FragmentRecordChartBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  protected FragmentRecordChartBinding(@NonNull TextView tvDateRange) {
    this.tvDateRange = tvDateRange;
  }
}
