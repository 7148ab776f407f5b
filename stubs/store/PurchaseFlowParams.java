// Stand-in for Play Billing's BillingFlowParams, filled in field by field by BillingViewModel.
package store;

import java.util.ArrayList;

public final class PurchaseFlowParams {
    public final int kind;
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public Object subscriptionReplacement;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public Object productParamsList;

    public PurchaseFlowParams(int kind) {
        this.kind = kind;
    }

    public String getAccountId() {
        return obfuscatedAccountId;
    }
}
