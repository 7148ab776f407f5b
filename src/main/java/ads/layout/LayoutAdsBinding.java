package ads.layout;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * layout_ads (the "watch an ad" panel) bound under this package's name; see ads.LayoutAdsBinding.
 */
public final class LayoutAdsBinding extends ads.LayoutAdsBinding {
  public LayoutAdsBinding(@NonNull View rootView, @NonNull View cslWatchAds) {
    super(rootView, cslWatchAds);
  }

  @NonNull
  public static LayoutAdsBinding bind(@NonNull View rootView) {
    return new LayoutAdsBinding(rootView, findWatchAds(rootView));
  }
}
