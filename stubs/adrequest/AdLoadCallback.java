// Stand-in for AdMob's AdRequest as AdViewModel and AppOpenManager name it (same as c8.f_2).
package adrequest;

public final class AdLoadCallback extends c8.f_2 {
    public AdLoadCallback(c8.e_2 builder) {
        super(builder);
    }
}
