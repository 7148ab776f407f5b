/*
 * Handles the outcome of an interstitial request for InterstitialAdManager. A success stores the
 * ad, clears the loading flag and resets the retry backoff. A failure counts itself, stamps the
 * time and widens the backoff. Variant 0 is created by the all-prices step of FloorLoadRunnable,
 * and variant 1 by the normal path in InterstitialAdManager.show2.
 */
package ads;

import android.util.Log;

import c8.l_2;

public final class AdLoadCallback extends e8.a_2 {
    public final int variant;
    public final InterstitialAdManager manager;

    public AdLoadCallback(InterstitialAdManager interstitialAdManager, int variant) {
        this.variant = variant;
        this.manager = interstitialAdManager;
    }

    /**
     * Reached only through w. resetRetryGap runs first, so failCount is back to 0 and retryGapMs
     * is back to the minimum before the ad is stored.
     */
    public final void handleLoaded(o8.a_2 interstitialAd) {
        InterstitialAdManager interstitialAdManager = this.manager;
        switch (variant) {
            case 0:
                InterstitialAdManager.resetRetryGap(interstitialAdManager);
                Log.d("load_ads123", "loadAllPrices Loaded: ");
                interstitialAdManager.lastLoadTime = System.currentTimeMillis();
                interstitialAdManager.loading = false;
                interstitialAdManager.loadedAd = interstitialAd;
                // The ad's c method gets a PaidEventListener tagged 0. PaidEventListener runs the
                // same steps for every tag.
                interstitialAd.c(new PaidEventListener(interstitialAd, 0));
                break;
            default:
                // Only the normal path counts loads. show2 picks its unit by loadCount parity: 0
                // gives _1, and after this success 1 gives _2.
                interstitialAdManager.loadCount++;
                InterstitialAdManager.resetRetryGap(interstitialAdManager);
                Log.d("load_ads123", "loadNormal Loaded: ");
                interstitialAdManager.lastLoadTime = System.currentTimeMillis();
                interstitialAdManager.loading = false;
                interstitialAdManager.loadedAd = interstitialAd;
                interstitialAd.c(new PaidEventListener(interstitialAd, 3));
                break;
        }
    }

    @Override
    public final void v(l_2 error) {
        switch (variant) {
            case 0:
                Log.d("load_ads123", "loadAllPrices onAdFailedToLoad: ");
                InterstitialAdManager interstitialAdManager = this.manager;
                interstitialAdManager.failCount++;
                interstitialAdManager.lastFailureTime = System.currentTimeMillis();
                interstitialAdManager.loading = false;
                InterstitialAdManager.increaseRetryGap(interstitialAdManager);
                return;
            default:
                Log.d("load_ads123", "loadNormal onAdFailedToLoad: ");
                InterstitialAdManager interstitialAdManager2 = this.manager;
                interstitialAdManager2.failCount++;
                interstitialAdManager2.lastFailureTime = System.currentTimeMillis();
                interstitialAdManager2.loading = false;
                InterstitialAdManager.increaseRetryGap(interstitialAdManager2);
                return;
        }
    }

    @Override
    public final void w(Object obj) {
        switch (variant) {
            case 0:
                handleLoaded((o8.a_2) obj);
                return;
            default:
                handleLoaded((o8.a_2) obj);
                return;
        }
    }
}
