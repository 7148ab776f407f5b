package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of fragment_selected_stress as the time-range listeners see it: the range label and
 * the range button. databinding.SelectedStressBinding, which StressHistoryFragment builds,
 * extends it.
 */
public abstract class FragmentStressHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final View layoutTimeRange;

  protected FragmentStressHistoryBinding(@NonNull TextView tvTimeRange, @NonNull View layoutTimeRange) {
    this.tvTimeRange = tvTimeRange;
    this.layoutTimeRange = layoutTimeRange;
  }
}
