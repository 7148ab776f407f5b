// Stand-in for Play Billing's BillingClient.Builder (a = pending purchases params, c = purchases
// listener).
package m4;

import android.content.Context;

public final class a_2 {
    public final Context b;
    public v.a_2 a;
    public x3.d_2 c;

    public a_2(Context context) {
        this.b = context;
    }
}
