package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of fragment_selected_bmi as DismissCallback sees it: the time-range button it turns
 * off when the range popup closes. FragmentSelectedBmiBinding, which SelectedBmiFragment builds,
 * extends it.
 */
public abstract class SelectedBmiBinding implements ViewBinding {
  @NonNull
  public final View filterView;

  protected SelectedBmiBinding(@NonNull View filterView) {
    this.filterView = filterView;
  }
}
