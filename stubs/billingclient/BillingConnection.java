// Stand-in for Play Billing's BillingClientImpl as the billing coroutines name it; members are in
// store.StoreBillingClient, the object is an m4.b_2.
package billingclient;

import android.content.Context;

public class BillingConnection extends store.StoreBillingClient {
    protected BillingConnection(v.a_2 params, Context context, x3.d_2 purchasesListener) {
        super(params, context, purchasesListener);
    }
}
