/*
 * Forwards paid events of a loaded ad to Adjust as revenue for the admob_sdk source. Each event is
 * tagged with the network name read from the ad's adapter information.
 */
package rewarded;

import c8.h_2;
import c8.j_2;
import c8.n_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.ads.bt;

import util.AppUtils;

public final class AdRevenueListener implements n_2 {
    public final int action;
    /**
     * The ad's adapter information is read again at each paid event, not at construction.
     */
    public final bt rewardedAd;

    public AdRevenueListener(bt ad, int i) {
        this.action = i;
        this.rewardedAd = ad;
    }

    // Reports the paid value (given in micros) to Adjust
    @Override
    public final void a(h_2 value) {
        int i = this.action;
        bt ad = this.rewardedAd;
        // Both branches do the same work; action only records which loader mode built the
        // listener.
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(ad, "$it");
                j_2 adapterInfo = ad.a().c;
                // Guards the dereference of adapterInfo.a on the network-name line below.
                AppUtils.checkNotNull(adapterInfo);
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
                // Dividing by 1E06 turns micros into units, so 1500000 becomes 1.5. value.d is
                // cast to String and passed as the currency.
                adjustAdRevenue.setRevenue(value.b * 1.0 / 1E06, (String) value.d);
                adjustAdRevenue.setAdRevenueNetwork(adapterInfo.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue);
                return;
            default:
                AppUtils.checkParameterNotNull(ad, "$it");
                j_2 adapterInfo2 = ad.a().c;
                AppUtils.checkNotNull(adapterInfo2);
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue("admob_sdk");
                adjustAdRevenue2.setRevenue(value.b * 1.0 / 1E06, (String) value.d);
                adjustAdRevenue2.setAdRevenueNetwork(adapterInfo2.a.e);
                Adjust.trackAdRevenue(adjustAdRevenue2);
                return;
        }
    }
}
