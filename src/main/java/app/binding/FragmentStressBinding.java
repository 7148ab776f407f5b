/*
 * Unlike bindings that take ready views, this one builds itself. inflate loads the layout with no
 * parent and looks up nine ids in a fixed order. It throws on the first id it cannot find, then
 * gives the views to the private constructor, which reads them back by index. The ids array and
 * the constructor's indices must stay in the same order; adding a view means appending to both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;

/**
 * Views of fragment_stress_detail, the stress record detail (app.heartrate.ui.HeartRateDetailFragment):
 * back, delete, share, the record's values, the watch-ad panel (layoutAd) and the advice block.
 */
public final class FragmentStressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView btnBack;
  @NonNull
  public final TextView btnDelete;
  @NonNull
  public final TextView btnShare;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvValue;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvHeartRate;
  @NonNull
  public final View layoutAd;
  @NonNull
  public final View adviceView;

  /**
   * Private, so inflate is the only way in. Indices 0 to 6 are cast to TextView and would throw
   * ClassCastException if the layout used another type; 7 and 8 stay plain View.
   */
  private FragmentStressBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.btnBack = (TextView) views[0];
    this.btnDelete = (TextView) views[1];
    this.btnShare = (TextView) views[2];
    this.tvDate = (TextView) views[3];
    this.tvValue = (TextView) views[4];
    this.tvLevel = (TextView) views[5];
    this.tvHeartRate = (TextView) views[6];
    this.layoutAd = views[7];
    this.adviceView = views[8];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached, and the caller
    // must add it to a hierarchy.
    View root = inflater.inflate(R.layout.fragment_stress_detail, null, false);
    int[] ids = {R.id.btnBack, R.id.btnDelete, R.id.btnShare, R.id.tvDate, R.id.tvValue, R.id.tvLevel,
        R.id.tvHeartRate, R.id.layoutAd, R.id.adviceView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches below root and returns null when no descendant has that id.
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // The message carries the missing id's resource name, and the loop stops at the first gap,
        // so later missing ids are not reported.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    return new FragmentStressBinding((LinearLayout) root, views);
  }
}
