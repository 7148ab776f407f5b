package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of fragment_selected_blood as the time-range callbacks see it: the range label and
 * the range button. BloodPressureDetailBinding, which BloodPressureSelectFragment builds, extends
 * it.
 */
public abstract class FragmentSelectedBloodBinding implements ViewBinding {
  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final View filterView;

  protected FragmentSelectedBloodBinding(@NonNull TextView tvDateRange, @NonNull View filterView) {
    this.tvDateRange = tvDateRange;
    this.filterView = filterView;
  }
}
