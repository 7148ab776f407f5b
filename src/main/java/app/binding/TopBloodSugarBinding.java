package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The top part of the blood sugar detail (layout_detail_blood_sugar_top) as
 * SugarDetailClickHandler sees it: the value and its unit. viewbindings.TopBloodSugarBinding,
 * which the detail screen builds, extends it.
 */
public abstract class TopBloodSugarBinding implements ViewBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  protected TopBloodSugarBinding(@NonNull TextView valueText, @NonNull TextView unitText) {
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
