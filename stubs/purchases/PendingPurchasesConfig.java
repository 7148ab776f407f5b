// Stand-in for Play Billing's PendingPurchasesParams as the client keeps it (read by the purchase
// flow in BillingViewModel).
package purchases;

public final class PendingPurchasesConfig {
    public final boolean oneTimeProductsEnabled;
    public final boolean subscriptionsEnabled;

    public PendingPurchasesConfig(boolean oneTimeProductsEnabled, boolean subscriptionsEnabled) {
        this.oneTimeProductsEnabled = oneTimeProductsEnabled;
        this.subscriptionsEnabled = subscriptionsEnabled;
    }
}
