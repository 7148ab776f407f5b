// Stand-in for Play Billing's buy-intent task with extra params: asks the store to buy productId
// and returns the store's reply Bundle.
package store;

import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

/**
 * Fetches the store's buy intent; apiVersion and params go unused, unlike Play Billing, which
 * sends the API version.
 */
public final class BuyIntentExtraParamsTask implements Callable {
    public final StoreBillingClient client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final PurchaseFlowParams params;
    public final Bundle extraParams;

    public BuyIntentExtraParamsTask(StoreBillingClient client, int apiVersion, String productId, String productType,
            PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() {
        InAppBillingService store = client.store();
        if (store == null) {
            return null;
        }
        return store.getBuyIntent(productId, productType, extraParams);
    }
}
