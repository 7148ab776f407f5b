// Stand-in for AdMob's AdRequest.Builder as AdManager names it (same as c8.e_2).
package adsdk;

public final class AdRequestBuilder extends c8.e_2 {
}
