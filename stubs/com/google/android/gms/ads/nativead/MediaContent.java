// Stand-in for AdMob's MediaContent of a native ad.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
