// Stand-in names for AdMob's NativeAd: the public name and the names the native templates use are
// all the one class s8.c_2 (the templates override NativeAdRequester.onAdReady(s8.c_2)).
package com.google.android.gms.ads.nativead

typealias NativeAd = s8.c_2
