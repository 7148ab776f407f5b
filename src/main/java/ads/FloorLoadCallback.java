/*
 * Receives results for the floor-tiered interstitial requests. A success stores the ad exactly as
 * AdLoadCallback does but leaves loadCount alone. A failure does not count or back off; it runs
 * the stored fallback instead, which moves the chain from high floor to medium floor to all
 * prices. Only the final all-prices step, handled by AdLoadCallback, counts failures.
 */
package ads;

import android.util.Log;

import c8.l_2;

public final class FloorLoadCallback extends e8.a_2 {
    public final int variant;
    /**
     * Always a FloorLoadRunnable, because the constructor accepts only that type. Its a method
     * starts the next tier.
     */
    public final qn.a_2 onFailure;
    public final InterstitialAdManager manager;

    public FloorLoadCallback(FloorLoadRunnable floorLoadRunnable, InterstitialAdManager interstitialAdManager, int variant) {
        this.variant = variant;
        this.onFailure = floorLoadRunnable;
        this.manager = interstitialAdManager;
    }

    public final void handleLoaded(o8.a_2 interstitialAd) {
        InterstitialAdManager interstitialAdManager = this.manager;
        switch (variant) {
            case 0:
                // A success at any tier resets the backoff, even when earlier tiers failed.
                InterstitialAdManager.resetRetryGap(interstitialAdManager);
                Log.d("load_ads123", "loadHighFloor Loaded: ");
                interstitialAdManager.lastLoadTime = System.currentTimeMillis();
                interstitialAdManager.loading = false;
                interstitialAdManager.loadedAd = interstitialAd;
                interstitialAd.c(new PaidEventListener(interstitialAd, 1));
                break;
            default:
                InterstitialAdManager.resetRetryGap(interstitialAdManager);
                Log.d("load_ads123", "loadMediumFloor Loaded: ");
                interstitialAdManager.lastLoadTime = System.currentTimeMillis();
                interstitialAdManager.loading = false;
                interstitialAdManager.loadedAd = interstitialAd;
                interstitialAd.c(new PaidEventListener(interstitialAd, 2));
                break;
        }
    }

    @Override
    public final void v(l_2 error) {
        qn.a_2 fallback = this.onFailure;
        switch (variant) {
            case 0:
                Log.d("load_ads123", "loadHighFloor onAdFailedToLoad: ");
                // Runs FloorLoadRunnable.a, which calls loadFloor for the next tier.
                fallback.a();
                return;
            default:
                Log.d("load_ads123", "loadMediumFloor onAdFailedToLoad: ");
                fallback.a();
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
