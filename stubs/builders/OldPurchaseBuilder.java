// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder.
package builders;

/**
 * Public fields are set directly here, where Play Billing's builder has setter methods and
 * build().
 */
public final class OldPurchaseBuilder {
    public boolean updateOptional;
    public Object oldPurchaseToken;
    public int replacementMode;
    public Object originalExternalTransactionId;
}
