// Stand-in for AdMob's internal wrapper that carries an OnPaidEventListener to the remote ad.
package j8;

public final class t2_2 {
    public final c8.n_2 a;

    public t2_2(c8.n_2 listener) {
        this.a = listener;
    }
}
