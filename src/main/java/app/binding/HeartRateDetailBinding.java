/*
 * Inflates the activity_heart_rate_and_stress_detail layout, checks that its frameContainer and
 * layoutAd children exist, and wraps layoutAd through ListItemBinding.bindShimmer before storing
 * all three. A missing child stops inflation with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import util.ViewUtils;

public final class HeartRateDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListItemBinding layoutAd;

  public HeartRateDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ListItemBinding layoutAd) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.layoutAd = layoutAd;
  }

  @NonNull
  public static HeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_heart_rate_and_stress_detail, null, false);
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = (FrameLayout) ViewUtils.findChildView(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      View layoutAd = ViewUtils.findChildView(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      // bindShimmer adds its own requirements: layoutAd must be a LinearLayout holding
      // shimmer_frame_layout, or it throws on its own with that id or a ClassCastException.
      ListItemBinding binding_layoutAd = ListItemBinding.bindShimmer(layoutAd);

      // The cast expects a FrameLayout at the layout's root.
      return new HeartRateDetailBinding((FrameLayout) rootView, frameContainer, binding_layoutAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
