package nativeads;

import c8.h_2;
import c8.j_2;
import c8.n_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.ads.eq_2;

/**
 * Reports paid events of a loaded native ad to Adjust. Both sources run the same code; source only
 * tells which pool attached the listener: 0 the preloader, 1 the pool.
 */
public final class PaidEventReporter implements n_2 {
    public final eq_2 nativeAd;
    public final int source;

    public PaidEventReporter(eq_2 nativeAd, int source) {
        this.nativeAd = nativeAd;
        this.source = source;
    }

    @Override
    public final void a(h_2 adValue) {
        // The response info supplies the network that served the ad; without it nothing is
        // reported.
        c8.r_2 responseInfo = this.nativeAd.e();
        j_2 adapterInfo = responseInfo != null ? responseInfo.c : null;
        if (adapterInfo == null) {
            return;
        }
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        // The value is in micros: 2,500,000 becomes 2.5 in the currency held in d.
        revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
        revenue.setAdRevenueNetwork(adapterInfo.a.e);
        Adjust.trackAdRevenue(revenue);
    }
}
