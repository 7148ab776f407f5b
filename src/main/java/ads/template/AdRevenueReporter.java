/*
 * Sends the revenue of a shown native ad to Adjust. When a() receives a value, it builds an
 * AdjustAdRevenue with source "admob_sdk", scales the amount down by one million and tags it with
 * the network name read from the ad's response info. Both kind branches run the same code, so kind
 * does not change the result.
 */
package ads.template;

import c8.h_2;
import c8.j_2;
import c8.n_2;
import c8.r_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.ads.eq_2;
import kotlin.jvm.internal.Intrinsics;

public final class AdRevenueReporter implements n_2 {
    public final int kind;
    public final s8.c_2 ad;

    public AdRevenueReporter(eq_2 nativeAd, int i) {
        this.kind = i;
        this.ad = nativeAd;
    }

    @Override
    public final void a(h_2 adValue) {
        j_2 adapterInfo;
        int i = this.kind;
        s8.c_2 nativeAdData = this.ad;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(nativeAdData, "$ad");
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                r_2 responseInfo = nativeAdData.e();
                if (responseInfo != null) {
                    adapterInfo = responseInfo.c;
                } else {
                    adapterInfo = null;
                }
                // A null response info, or a null field c in it, fails here with
                // NullPointerException before anything is tracked.
                Intrinsics.checkNotNull(adapterInfo);
                // Example: b = 2500 gives 2500 * 1.0 / 1E06 = 0.0025, reported with d as the
                // currency. The * 1.0 forces floating-point division, so a small amount is not
                // truncated to 0.
                adjustAdRevenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                adjustAdRevenue.setAdRevenueNetwork(adapterInfo.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue);
                return;
            default:
                Intrinsics.checkNotNullParameter(nativeAdData, "$ad");
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("admob_sdk");
                r_2 responseInfo2 = nativeAdData.e();
                if (responseInfo2 != null) {
                    adapterInfo = responseInfo2.c;
                } else {
                    adapterInfo = null;
                }
                Intrinsics.checkNotNull(adapterInfo);
                adjustAdRevenue2.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                // The network name is read through adapterInfo.a, so a null a throws before
                // trackAdRevenue is reached.
                adjustAdRevenue2.setAdRevenueNetwork(adapterInfo.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue2);
                return;
        }
    }
}
