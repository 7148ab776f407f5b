// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener (j = onNativeAdLoaded).
package s8;

import com.google.android.gms.internal.ads.eq_2;

public interface b_2 {
    void j(eq_2 nativeAd);
}
