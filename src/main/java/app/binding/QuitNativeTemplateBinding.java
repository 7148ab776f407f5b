package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of template_quit_native_ad, the native ad of the quit dialog: a native ad
 * (headline, body, icon, call to action, "Ad" badge) over a shimmering placeholder shown while it
 * loads. The template view inflates the layout and passes the views in; nativeAdView is the root
 * itself.
 */
public final class QuitNativeTemplateBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvAd;

  /** The same view as adCallToAction. */
  @NonNull
  public final TextView callToAction;

  /** The same view as adHeadline. */
  @NonNull
  public final TextView headline;

  /** The same view as rootView. */
  @NonNull
  public final NativeAdView root;

  public QuitNativeTemplateBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adBody,
      @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline,
      @NonNull CardView cvAd,
      @NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout loadingLayout,
      @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cvAd = cvAd;
    this.iconView = iconView;
    this.loadingLayout = loadingLayout;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAd = tvAd;
    this.callToAction = adCallToAction;
    this.headline = adHeadline;
    this.root = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
