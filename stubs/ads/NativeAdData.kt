// Stand-in name for AdMob's NativeAd as some native templates name it: the class s8.c_2.
package ads

typealias NativeAdData = s8.c_2
