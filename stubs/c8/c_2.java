// Stand-in for AdMob's AdLoader.Builder: b = forNativeAd, c = withAdListener,
// d = withNativeAdOptions, a = build.
package c8;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class c_2 {
    public final Context a;
    public final String b;
    private s8.b_2 nativeAdListener;
    private b_2 adListener;

    public c_2(Context context, String adUnitId) {
        this.a = context;
        this.b = adUnitId;
    }

    public c_2 b(s8.b_2 listener) {
        this.nativeAdListener = listener;
        return this;
    }

    public c_2 c(b_2 listener) {
        this.adListener = listener;
        return this;
    }

    /**
     * Ignores the options, unlike AdMob's withNativeAdOptions, which applies them.
     */
    public c_2 d(NativeAdOptions options) {
        return this;
    }

    /**
     * Drops the native-ad listener; AdMob's built loader passes loaded ads to it.
     */
    public d_2 a() {
        return new d_2(a, b, adListener);
    }
}
