// Stand-in for AdMob's AdLoadCallback of full-screen ads: v = onAdFailedToLoad, w = onAdLoaded.
package e8;

public abstract class a_2 {
    public void v(c8.l_2 error) {
    }

    public void w(Object ad) {
    }
}
