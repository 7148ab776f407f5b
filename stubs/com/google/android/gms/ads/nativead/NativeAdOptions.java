// Stand-in for AdMob's NativeAdOptions (built by s8.d_2).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
