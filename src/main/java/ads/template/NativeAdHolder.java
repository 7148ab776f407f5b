/*
 * Holds at most one native ad for a single list item. The first takeAd call with no cached ad
 * pulls the first ad from the shared NativeAdPool and asks the pool to refill. Later calls return
 * that same ad, so rebinding the item shows a stable ad.
 */
package ads.template;

import app.common.AppUtils;

import app.model.AppModel;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdHolder implements AppModel {
    public s8.c_2 cachedAd;

    public NativeAdHolder() {
        this.cachedAd = null;
    }

    public final s8.c_2 takeAd() {
        if (this.cachedAd == null) {
            NativeAdPool pool = AppUtils.getNativeManager();
            s8.c_2 nativeAdData = null;
            // On an empty pool cachedAd stays null, so the next takeAd tries the pool again.
            if (pool.nativeAds.isEmpty()) {
                pool.preloadAds();
            } else {
                Object obj = pool.nativeAds.get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "nativeAds[0]");
                s8.c_2 nativeAdData2 = (s8.c_2) obj;
                // The ad is removed before preloadAds so the list is below target and the refill
                // counts the freed slot.
                pool.nativeAds.remove(nativeAdData2);
                pool.preloadAds();
                nativeAdData = nativeAdData2;
            }
            this.cachedAd = nativeAdData;
        }
        return this.cachedAd;
    }
}
