// Stand-in for AdMob's FullScreenContentCallback: c = shown, a = dismissed, b = failed to show.
package c8;

public abstract class u_2 {
    public void c() {
    }

    public void a() {
    }

    public void b(h0.c_2 error) {
    }
}
