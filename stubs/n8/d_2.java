// Stand-in for AdMob's internal client singletons holder: b = the client utility.
package n8;

import com.google.android.gms.internal.ads.xw0;

public final class d_2 {
    public static final xw0 b = new xw0();

    private d_2() {
    }
}
