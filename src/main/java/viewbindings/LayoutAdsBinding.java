package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The small layouts bound under this package's name. It is the watch-ads panel (bindAds) and the
 * reminder card (bindReminder) of the blood sugar detail screen; see ads.LayoutAdsBinding.
 */
public final class LayoutAdsBinding extends ads.LayoutAdsBinding {
  private LayoutAdsBinding(int $type, @NonNull View rootView, View cslWatchAds, View actionView,
      View title, View description, View subtitle, View imageView, AppCompatEditText edtBloodValue,
      View cardView, View layoutType1, View layoutType2, View ivType1, View ivType2) {
    super($type, rootView, cslWatchAds, actionView, title, description, subtitle, imageView,
        edtBloodValue, cardView, layoutType1, layoutType2, ivType1, ivType2);
  }

  @NonNull
  public static LayoutAdsBinding bindAds(@NonNull View rootView) {
    View watchAds = findWatchAds(rootView);
    return new LayoutAdsBinding(TYPE_WATCH_ADS, rootView, watchAds, watchAds, null, null, null, null,
        null, null, null, null, null, null);
  }

  @NonNull
  public static LayoutAdsBinding bindReminder(@NonNull View rootView) {
    View[] v = reminderViews(rootView);
    return new LayoutAdsBinding(TYPE_REMINDER, rootView, null, v[3], v[0], v[1], v[2], v[4], null,
        null, null, null, null, null);
  }
}
