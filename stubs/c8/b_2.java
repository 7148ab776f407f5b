// Stand-in for AdMob's AdListener of banner and native loads (b = onAdFailedToLoad).
package c8;

public abstract class b_2 {
    public void b(l_2 error) {
    }
}
