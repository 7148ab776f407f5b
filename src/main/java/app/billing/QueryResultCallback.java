/*
 * Collects product details in two stages. Mode 1, or any other non-zero mode, wraps the in-app
 * records in ProductInfo and then requests the manager's subs ids as "subs" details through a new
 * mode-0 callback that shares the same list. Mode 0 adds the subscription records, stores the
 * combined list on the manager, sets productDetailsState to 2 and launches
 * UpdateProductDetailsCoroutine on the IO dispatcher.
 */
package app.billing;

import util.AppUtils;

import billingclient.BillingConnection;
import billingclient.ProductRecord;

import com.google.android.gms.internal.play_billing.i0_2;

import dispatch.IoDispatcher;

import java.util.ArrayList;
import java.util.List;

import launcher.CoroutineLauncher;

public final class QueryResultCallback implements ProductDetailsListener, DetailClickListener {
    /**
     * Grows across both stages. With 2 in-app records and 1 subscription record, the stored list
     * holds 3 entries, with the in-app ones first.
     */
    public final ArrayList results;
    public final BillingClientManager manager;
    public final int mode;

    public QueryResultCallback(int mode, BillingClientManager manager, ArrayList results) {
        this.mode = mode;
        this.manager = manager;
        this.results = results;
    }

    public void onQueryResult(List details) {
        int mode = this.mode;
        BillingClientManager manager = this.manager;
        ArrayList results = this.results;
        switch (mode) {
            case 0: {
                for (ProductRecord productRecord : (List<ProductRecord>) details) {
                    results.add(new ProductInfo(productRecord));
                }
                // The manager keeps this same list instance, which is also the one posted to
                // listeners.
                manager.productDetails = results;
                manager.productDetailsState = 2;
                CoroutineLauncher.launch(i0_2.a(IoDispatcher.INSTANCE), null, new UpdateProductDetailsCoroutine(manager, results, null), 3);
                return;
            }
            default: {
                for (ProductRecord productRecord : (List<ProductRecord>) details) {
                    results.add(new ProductInfo(productRecord));
                }
                BillingConnection billingClient = manager.billingClient;
                if (billingClient == null) {
                    AppUtils.throwUninitialized("billingClient");
                    throw null;
                }
                // In-app products are done; continue with the subscriptions.
                QueryResultCallback callback = new QueryResultCallback(0, manager, results);
                BillingClientManager.queryProductDetails(manager, billingClient, "subs", manager.subs, callback);
                return;
            }
        }
    }
}
