// Stand-in for AdMob's AdRequest as AdManager names it (same as c8.f_2).
package adsdk;

public final class AdLoadCallback extends c8.f_2 {
    public AdLoadCallback(c8.e_2 builder) {
        super(builder);
    }
}
