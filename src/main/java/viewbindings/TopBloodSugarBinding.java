package viewbindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of layout_detail_blood_sugar_top, the value shown on top of the blood sugar
 * detail: the value and its unit. The detail screen inflates the layout and passes the views in;
 * root is the same view as rootView.
 */
public final class TopBloodSugarBinding extends app.binding.TopBloodSugarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /** The same view as rootView. */
  @NonNull
  public final LinearLayoutCompat root;

  public TopBloodSugarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvType,
      @NonNull TextView tvValue) {
    super(tvValue, tvType);
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
