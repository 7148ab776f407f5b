package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of template_big_native_ad_no_media, a list-row native ad without media: a
 * native ad (headline, body, icon, call to action, "Ad" badge) over a shimmering placeholder
 * shown while it loads. The template view inflates the layout and passes the views in;
 * nativeAdView is the root itself.
 */
public final class NoMediaTemplateBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvAd;

  /** The same view as rootView. */
  @NonNull
  public final NativeAdView root;

  public NoMediaTemplateBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adBody,
      @NonNull TextView callToAction,
      @NonNull TextView headline,
      @NonNull ImageView iconView,
      @NonNull NativeAdView nativeAdView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.callToAction = callToAction;
    this.headline = headline;
    this.iconView = iconView;
    this.nativeAdView = nativeAdView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAd = tvAd;
    this.root = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
