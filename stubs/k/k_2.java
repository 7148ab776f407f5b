// Stand-in for Play Billing's timeout task of a query: reports SERVICE_TIMEOUT with an empty list
// (kind 14: product details to an x3.d_2 listener, kind 13: purchases to a
// PurchasesResponseListener).
package k;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;

public final class k_2 implements Runnable {
    public final billingclient.BillingConnection a;
    public final Object b;
    public final int c;

    public k_2(billingclient.BillingConnection client, Object listener, int kind) {
        this.a = client;
        this.b = listener;
        this.c = kind;
    }

    @Override
    public void run() {
        m4.f_2 timeout = store.BillingOutcomes.SERVICE_TIMEOUT;
        if (c == 14) {
            a.logEvent(m4.q_2.a(24, 7, timeout));
            ((x3.d_2) b).k(timeout, new ArrayList());
        } else {
            a.logEvent(m4.q_2.a(24, 9, timeout));
            ((PurchasesResponseListener) b).b(timeout, com.google.android.gms.internal.play_billing.j_2.e);
        }
    }
}
