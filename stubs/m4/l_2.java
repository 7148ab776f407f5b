// Stand-in for Play Billing's QueryProductDetailsParams.Product (a = product id, b = product type).
package m4;

import com.google.android.gms.internal.ads.p60;

public final class l_2 {
    public final String a;
    public final String b;

    public l_2(p60 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
