// Stand-in for AdMob's internal wrapper that carries a FullScreenContentCallback to the remote ad.
package adclient;

public final class FullScreenCallback {
    public final c8.u_2 callback;

    public FullScreenCallback(c8.u_2 callback) {
        this.callback = callback;
    }
}
