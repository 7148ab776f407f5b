// Stand-in name for AdMob's NativeAd as QuitNativeTemplate names it: the class s8.c_2.
package nativead

typealias NativeAdData = s8.c_2
