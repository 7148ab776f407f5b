/*
 * Starts the next tier of the interstitial fallback chain when a floor request fails. Type 1
 * requests the medium-floor unit, with a type-0 runnable as its own fallback. Type 0 requests the
 * all-prices unit through AdLoadCallback, whose failure ends the chain.
 */
package ads;

import android.app.Activity;

import app.util.collection.j_2;
import kotlin.Unit;

public final class FloorLoadRunnable extends j_2 implements qn.a_2 {
    public final int adType;
    public final InterstitialAdManager manager;
    public final Activity activity;

    public FloorLoadRunnable(InterstitialAdManager manager, Activity activity, int type) {
        super(0);
        this.adType = type;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (adType) {
            case 0:
                loadFloor();
                break;
            default:
                loadFloor();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 0 sends the all-prices unit with AdLoadCallback variant 0, so a failure there counts
     * toward the backoff. Any other type sends the medium-floor unit with FloorLoadCallback
     * variant 1.
     */
    public final void loadFloor() {
        switch (adType) {
            case 0:
                InterstitialAdManager interstitialAdManager = manager;
                Activity adActivity = this.activity;
                interstitialAdManager.getClass();
                c8.e_2 requestBuilder = new c8.e_2();
                o8.a_2.b(adActivity, "YOUR_INTERSTITIAL_ALL_PRICES_AD_UNIT_ID", new c8.f_2(requestBuilder), new AdLoadCallback(interstitialAdManager, 0));
                break;
            default:
                InterstitialAdManager interstitialAdManager2 = manager;
                Activity adActivity2 = this.activity;
                // Built before the request so that the medium-floor callback has the all-prices
                // step ready as its fallback.
                FloorLoadRunnable floorLoadRunnable = new FloorLoadRunnable(interstitialAdManager2, adActivity2, 0);
                interstitialAdManager2.getClass();
                c8.e_2 requestBuilder2 = new c8.e_2();
                o8.a_2.b(adActivity2, "YOUR_INTERSTITIAL_MEDIUM_FLOOR_AD_UNIT_ID", new c8.f_2(requestBuilder2), new FloorLoadCallback(floorLoadRunnable, interstitialAdManager2, 1));
                break;
        }
    }
}
