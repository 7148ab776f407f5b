// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (product and offer token),
// built from the builder com.google.android.gms.internal.measurement.a5_2.
package store;

import com.google.android.gms.internal.measurement.a5_2;

public final class ProductPurchaseParams {
    public final StoreProduct productDetails;
    public final String offerToken;

    public ProductPurchaseParams(a5_2 builder) {
        this.productDetails = (StoreProduct) builder.b;
        this.offerToken = (String) builder.c;
    }
}
