// Stand-in for AdMob's NativeAdOptions.Builder (a = build).
package s8;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class d_2 {
    public NativeAdOptions a() {
        return new NativeAdOptions();
    }
}
