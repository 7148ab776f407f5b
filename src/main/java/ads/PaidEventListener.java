/*
 * Reports an interstitial's paid value to Adjust as ad revenue. It scales the value, takes the
 * currency and the network name from the ad's response data, logs the scaled revenue and calls
 * Adjust.trackAdRevenue. The callbacks create one per loaded ad, with a tag 0 to 3 depending on
 * the loading path. Every branch runs the same steps.
 */
package ads;

import android.util.Log;

import c8.h_2;
import c8.j_2;
import c8.n_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import kotlin.jvm.internal.Intrinsics;

public final class PaidEventListener implements n_2 {
    /**
     * Set by the loaders: 0 all prices, 1 high floor, 2 medium floor, 3 normal. It does not change
     * the result.
     */
    public final int variant;
    public final o8.a_2 ad;

    public PaidEventListener(o8.a_2 interstitialAd, int variant) {
        this.variant = variant;
        this.ad = interstitialAd;
    }

    @Override
    public final void a(h_2 adValue) {
        o8.a_2 interstitialAd = this.ad;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(interstitialAd, "$it");
                // If interstitialAd.a().c is null, checkNotNull throws and nothing is tracked.
                j_2 adapterResponseInfo = interstitialAd.a().c;
                Intrinsics.checkNotNull(adapterResponseInfo);
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                // Divides adValue.b by 1,000,000 as a double, so 2,500,000 becomes 2.5. adValue.d
                // is cast to String as the currency.
                adjustAdRevenue.setRevenue(adValue.b * 1.0d / 1000000.0d, (String) adValue.d);
                Log.d("hehehehe", "onAdLoaded: " + adjustAdRevenue.getRevenue());
                // The network name is read from adapterResponseInfo.a.e.
                adjustAdRevenue.setAdRevenueNetwork(adapterResponseInfo.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(interstitialAd, "$it");
                j_2 adapterResponseInfo2 = interstitialAd.a().c;
                Intrinsics.checkNotNull(adapterResponseInfo2);
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue2.setRevenue(adValue.b * 1.0d / 1000000.0d, (String) adValue.d);
                Log.d("hehehehe", "onAdLoaded: " + adjustAdRevenue2.getRevenue());
                adjustAdRevenue2.setAdRevenueNetwork(adapterResponseInfo2.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(interstitialAd, "$it");
                j_2 adapterResponseInfo3 = interstitialAd.a().c;
                Intrinsics.checkNotNull(adapterResponseInfo3);
                AdjustAdRevenue adjustAdRevenue3 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue3.setRevenue(adValue.b * 1.0d / 1000000.0d, (String) adValue.d);
                Log.d("hehehehe", "onAdLoaded: " + adjustAdRevenue3.getRevenue());
                adjustAdRevenue3.setAdRevenueNetwork(adapterResponseInfo3.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue3);
                return;
            default:
                Intrinsics.checkNotNullParameter(interstitialAd, "$it");
                j_2 adapterResponseInfo4 = interstitialAd.a().c;
                Intrinsics.checkNotNull(adapterResponseInfo4);
                AdjustAdRevenue adjustAdRevenue4 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue4.setRevenue(adValue.b * 1.0d / 1000000.0d, (String) adValue.d);
                Log.d("hehehehe", "onAdLoaded: " + adjustAdRevenue4.getRevenue());
                adjustAdRevenue4.setAdRevenueNetwork(adapterResponseInfo4.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue4);
                return;
        }
    }
}
