// Stand-in for Play Billing's query tasks run on the billing executor: kind 1 asks the store for
// product details (params m4.m_2, answer to an x3.d_2 listener's k), kind 2 for the purchases of
// one product type (answer to a PurchasesResponseListener's b). Answers arrive on the main thread.
package m4;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class n_2 implements Callable {
    public final int a;
    public final billingclient.BillingConnection b;
    public final Object c;
    public final Object d;

    public n_2(int kind, billingclient.BillingConnection client, Object params, Object listener) {
        this.a = kind;
        this.b = client;
        this.c = params;
        this.d = listener;
    }

    @Override
    public Object call() throws Exception {
        InAppBillingService store = b.store();
        if (a == 1) {
            x3.d_2 listener = (x3.d_2) d;
            ArrayList details = new ArrayList();
            if (store == null) {
                b.post(() -> listener.k(s_2.j, details));
                return null;
            }
            List products = ((m_2) c).a;
            ArrayList<String> ids = new ArrayList<>();
            String productType = null;
            for (Object product : products) {
                ids.add(((l_2) product).a);
                productType = ((l_2) product).b;
            }
            for (String json : store.getProductDetails(productType, ids)) {
                details.add(new billingclient.ProductRecord(json));
            }
            b.post(() -> listener.k(s_2.i, details));
        } else {
            PurchasesResponseListener listener = (PurchasesResponseListener) d;
            if (store == null) {
                b.post(() -> listener.b(s_2.j, com.google.android.gms.internal.play_billing.j_2.e));
                return null;
            }
            List purchases = store.getPurchases((String) c);
            b.post(() -> listener.b(s_2.i, purchases));
        }
        return null;
    }
}
