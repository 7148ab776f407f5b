// Stand-in for Play Billing's BillingFlowParams.Builder, as BillingViewModel fills it.
package builders;

public final class BillingFlowBuilder {
    public Object oldPurchase;
    public Object productDetailsParamsList;
    public Object skuDetailsList;
    public Object obfuscatedAccountId;
    public Object obfuscatedProfileId;
    public boolean offerPersonalized;
}
