// Stand-in for AdMob's AdRequest.Builder as AdViewModel and AppOpenManager name it (same as c8.e_2).
package adrequest;

public final class AdRequestBuilder extends c8.e_2 {
}
