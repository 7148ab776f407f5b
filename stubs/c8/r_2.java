// Stand-in for AdMob's ResponseInfo, read from the remote response info; c = the adapter that
// served the ad (null when none did, as with every stand-in request).
package c8;

import j8.u1_2;

public final class r_2 {
    public final u1_2 a;
    public final j_2 c;

    public r_2(u1_2 source) {
        this.a = source;
        this.c = null;
    }

    public j_2 getLoadedAdapterResponseInfo() {
        return c;
    }
}
