/*
 * Binds the add-blood-sugar top input layout as a WallMountedTopBinding subtype. The protected
 * constructor hands every view straight to the parent, so inflate is the only public way to get an
 * instance, and it fills only the input views.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import app.binding.WallMountedTopBinding;
import com.blood.sugar.diabetes.tracker.R;

/**
 * layout_add_blood_sugar_top bound under this package's name; see app.binding.WallMountedTopBinding
 * and ads.LayoutAdsBinding.
 */
public class LayoutAdsBinding extends WallMountedTopBinding {
  protected LayoutAdsBinding(int $type, @NonNull View rootView, View cslWatchAds, View actionView,
      View title, View description, View subtitle, View imageView, AppCompatEditText edtBloodValue,
      View cardView, View layoutType1, View layoutType2, View ivType1, View ivType2) {
    super($type, rootView, cslWatchAds, actionView, title, description, subtitle, imageView,
        edtBloodValue, cardView, layoutType1, layoutType2, ivType1, ivType2);
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root comes back detached, and the caller must add
    // it to a view hierarchy.
    View root = inflater.inflate(R.layout.layout_add_blood_sugar_top, null, false);
    // The array is read by position: v[0] becomes edtBloodValue, v[1] cardView, and v[2] to v[5]
    // the two type layouts and icons, so its order must match.
    View[] v = topInputViews(root);
    // The six views before the edit text stay null for this layout.
    return new LayoutAdsBinding(TYPE_TOP_INPUT, root, null, null, null, null, null, null,
        (AppCompatEditText) v[0], v[1], v[2], v[3], v[4], v[5]);
  }
}
