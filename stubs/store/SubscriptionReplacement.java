// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package store;

/**
 * Fields are set directly, unlike Play Billing's builder-made params.
 */
public final class SubscriptionReplacement {
    public final int kind;
    public String oldPurchaseToken;
    public int replacementMode;
    public String originalExternalTransactionId;

    public SubscriptionReplacement(int kind) {
        this.kind = kind;
    }
}
