// Stand-in for Play Billing's buy-intent task (plain form): asks the store to buy productId and
// returns the store's reply Bundle.
package store;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable {
    public final int kind;
    public final StoreBillingClient client;
    public final String productId;
    public final String productType;

    public BillingTask(int kind, StoreBillingClient client, String productId, String productType) {
        this.kind = kind;
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Object call() {
        InAppBillingService store = client.store();
        if (store == null) {
            return null;
        }
        return store.getBuyIntent(productId, productType, new Bundle());
    }
}
