// Stand-in for AdMob's internal client singletons (instance.flags.read(flag) = a flag's value).
package adsclient;

import com.google.android.gms.internal.ads.nh_2;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final Flags flags = new Flags();

    private ClientSingletons() {
    }

    /** The flag store: every flag reads its default. */
    public static final class Flags {
        public Object read(nh_2 flag) {
            return flag.m();
        }
    }
}
