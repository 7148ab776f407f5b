package extensions

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView

/** No native ad to show: the ad view is hidden. */
fun NativeAdView.loadEmpty() {
    visibility = View.GONE
}
