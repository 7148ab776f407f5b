// Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd) as
// the splash code names it; every interstitial object is an o8.a_2 (see there: none is ever
// loaded).
package interstitial;

import android.app.Activity;

public abstract class InterstitialAdWrapper {
    public abstract void show(Activity activity);
}
