package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the record history screen as DateRangeCallback sees it: the label of the picked
 * date range.
 */
public abstract class FragmentRecordHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  protected FragmentRecordHistoryBinding(@NonNull TextView tvDateRange) {
    this.tvDateRange = tvDateRange;
  }
}
