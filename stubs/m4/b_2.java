// Stand-in for Play Billing's BillingClientImpl under the shrunk name BillingClientManager builds
// (members in store.StoreBillingClient).
package m4;

import android.content.Context;

public class b_2 extends billingclient.BillingConnection {
    public b_2(v.a_2 params, Context context, x3.d_2 purchasesListener) {
        super(params, context, purchasesListener);
    }

    public b_2(v.a_2 params, Context context) {
        super(params, context, null);
    }
}
